package standin;

import com.ibm.director.common.systemz.zvm.task.SummaryTask;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

/**
 * Starts the example console on the tests' own inventory and keeps what it prints.
 */
public final class TestConsole
{
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    public static ConsoleExample start() throws Exception
    {
        return new ConsoleExample(Inventory.load(Path.of("src/test/resources/inventory.txt")), new PrintStream(OUT, true));
    }

    /** Starts the console and opens the summary page, which makes the session's beans. */
    public static ConsoleExample startOnSummaryPage() throws Exception
    {
        ConsoleExample console = start();
        console.tasks.activateTask(console.tasks.getByTaskID(SummaryTask.TASK_ID), null, null);
        return console;
    }

    /** What the console printed since the last call. */
    public static String output()
    {
        String output = OUT.toString();
        OUT.reset();
        return output;
    }
}
