// The example that plays the console's part: it loads an inventory into the stand-in server,
// starts an Equinox framework with the server's services and the plug-in's bundle activator,
// loads the console's extension points and the plug-in's plugin.xml into the Eclipse extension
// registry, prints the welcome page and the summary page, performs the clicks named on its
// command line and prints what the console opens.
//
// Usage: ConsoleExample <inventory file> [click ...], where a click is a component id of the
// summary page, chart:<slice label> or a task id.
package standin;

import com.ibm.director.common.systemz.zvm.SystemzSummaryBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.chart.IChartTask;
import com.ibm.usmi.console.chart.data.ChartDataModelRegistry;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataModel;
import com.ibm.usmi.console.chart.data.IChartDataPoint;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.summary.ISummaryCategory;
import com.ibm.usmi.console.summary.ISummaryComponent;
import com.ibm.usmi.console.summary.ISummaryExtensionProvider;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.welcome.IWelcomeComponentExtension;
import com.ibm.usmi.console.welcome.WelcomeReadinessComponent;
import com.ibm.usmi.console.welcome.WelcomeTutorialComponent;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.kernel.status.DefaultStatusCategory;
import com.ibm.usmi.kernel.status.DefaultStatusSet;
import com.ibm.usmi.kernel.task.DefaultTaskCategory;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.faces.FactoryFinder;
import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.component.ValueHolder;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.event.ActionEvent;
import javax.faces.render.RenderKitFactory;
import javax.faces.render.Renderer;
import javax.el.BeanELResolver;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.myfaces.test.mock.MockApplication22;
import org.apache.myfaces.test.mock.MockExternalContext22;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockHttpSession;
import org.apache.myfaces.test.mock.MockPortletRequest;
import org.apache.myfaces.test.mock.MockPropertyResolver;
import org.apache.myfaces.test.mock.MockPortletSession;
import org.apache.myfaces.test.mock.MockRenderKit;
import org.apache.myfaces.test.mock.MockRenderKitFactory;
import org.apache.myfaces.test.mock.MockServletContext;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryContributor;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Everything runs on the thread that builds it. The constructor installs the console context on
 * that thread, and later page builds, clicks and launches all use the one faces context, registry
 * and task service held here. Pages are printed as a side effect of launches, so one click can
 * print a whole summary page through Gui.launchPage.
 */
public class ConsoleExample
{
    /** The console's own tasks that the plug-in opens. */
    static final String[] CONSOLE_TASKS = {
        "com.ibm.usmi.console.resnav",
        "com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask",
        "com.ibm.usmi.console.activeAlerts.ProblemsUITask",
        "com.ibm.usmi.console.eventLog",
        "com.ibm.usmi.console.health.summary",
        "com.ibm.usmi.console.updates.summary",
        "com.ibm.usmi.console.discovery.SystemsDiscoveryTask",
        "com.ibm.usmi.console.widgets.livedata.task.LiveDataTask",
        "com.ibm.usmi.console.widgets.livedata.task.LiveDataThresholdsTask" };

    /**
     * The locale for every label, title and set name printed, and the locale of the thread's
     * console context.
     */
    public static final Locale LOCALE = Locale.US;

    /** The console logs the plug-in's warnings and errors only. */
    private static final Logger PLUGIN_LOG = Logger.getLogger("com.ibm.director.common.systemz.zvm");

    /**
     * Serves as the resource caching service and supplies the group, element and status services
     * that the constructor registers.
     */
    public final Inventory inventory;
    /**
     * Registered as the ITaskService and also put in UsmiService.Task, so tasks reached either way
     * are looked up in the same map.
     */
    public final TaskService tasks = new TaskService();
    /**
     * Started by the constructor after the services are registered, and stopped by stop before the
     * framework.
     */
    public final SystemzSummaryBundleActivator activator = new SystemzSummaryBundleActivator();
    public final Framework framework;
    public final MockFacesContext22 faces;
    /**
     * Built without storage directories and filled with unpersisted contributions, so it lives
     * only for this run; it is also made the default registry.
     */
    private final IExtensionRegistry m_registry;
    /**
     * The master token given to createRegistry; contribute passes this same object to
     * addContribution.
     */
    private final Object m_token = new Object();
    /**
     * Empty until the first summary page. printSummaryPage uses its emptiness to make the session
     * beans only once, and stop destroys each bean in it.
     */
    private final List<NavSessionScopedManagedBean> m_sessionBeans = new ArrayList<NavSessionScopedManagedBean>();
    private final PrintStream m_out;
    private final List<DefaultStatusCategory> m_statusCategories;
    /**
     * Chart data of the chart printed last. Each printChart replaces it, and a chart: click looks
     * slices up only here, so before any chart is printed such a click matches nothing.
     */
    private List<IChartData> m_chart = new ArrayList<IChartData>();

    /**
     * The first argument is the inventory file, and each further argument is one click, done in
     * order after the status categories are printed. With a single argument the subList is empty
     * and no click is made.
     */
    public static void main(String[] args) throws Exception
    {
        ConsoleExample console = new ConsoleExample(Inventory.load(Path.of(args[0])), System.out);
        // Only the first welcome extension in registry order is shown; get(0) throws
        // IndexOutOfBoundsException when none is contributed.
        IWelcomeComponentExtension welcome = console.<IWelcomeComponentExtension>create("console.welcome").get(0);
        console.printWelcomePage(welcome);
        // the welcome entry's title task opens the summary page
        console.tasks.activateTask(welcome.getReadinessComponent().getComponentTitleTask(), null, null);
        // Printed after the title task has run, so the status sets come below whatever that task
        // printed.
        console.printStatusCategories();
        for (String click : Arrays.asList(args).subList(1, args.length))
        {
            console.click(click);
        }
        // Reached only when every click returns normally; an exception from a click skips stop.
        console.stop();
    }

    /**
     * Starts the console on the inventory: the framework with the server's services, the
     * extension registry, the plug-in's bundle, its tasks, chart model and status categories,
     * and a request of the user on this thread.
     */
    public ConsoleExample(Inventory inventory, PrintStream out) throws Exception
    {
        this.inventory = inventory;
        m_out = out;
        // Only records at WARNING and above from the plug-in's logger get through, so its info and
        // fine messages are dropped.
        PLUGIN_LOG.setLevel(Level.WARNING);
        // Takes the first FrameworkFactory on the class path. FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT
        // empties target/osgi when the framework is first initialized, so no bundle state is
        // carried over from an earlier run.
        framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
            Constants.FRAMEWORK_STORAGE, Path.of("target", "osgi").toAbsolutePath().toString(),
            Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
        framework.start();
        BundleContext context = framework.getBundleContext();
        // The services are registered before activator.start, so the activator can find them when
        // it starts; the null dictionaries give them no properties.
        context.registerService(ITaskService.class.getName(), tasks, null);
        context.registerService(IGroupService.class.getName(), inventory.groupService, null);
        context.registerService(ResourceCachingService.class.getName(), inventory, null);
        context.registerService(IManageableElementService.class.getName(), inventory.elementService, null);
        context.registerService(IStatusService.class.getName(), inventory.statusService, null);

        m_registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), m_token, null);
        // Makes RegistryFactory.getRegistry() return this registry, for code that holds no
        // reference to it.
        RegistryFactory.setDefaultRegistryProvider(() -> m_registry);
        // The console's XML goes in first because it declares the extension points that the
        // plug-in's plugin.xml contributes to.
        contribute("console", "/standin/console.xml");
        contribute("com.ibm.director.common.systemz.zvm", "/plugin.xml");

        // Console pages are registered before the plug-in's tasks. register replaces by id, so a
        // plug-in task with the id of a console page would take its place.
        for (String taskId : CONSOLE_TASKS)
        {
            tasks.register(new ConsolePage(taskId));
        }
        for (ITask task : this.<ITask>create("console.task"))
        {
            tasks.register(task);
        }
        // Set before the activator starts and before printCollection creates any navigator model.
        UsmiService.Task = tasks;
        UsmiService.ManageableElement = inventory.elementService;

        MockServletContext servletContext = new MockServletContext();
        MockHttpServletRequest request = new MockHttpServletRequest(new MockHttpSession(servletContext));
        // Context path /console, servlet path /faces, path info /summary and no query, so
        // NavUtil.getURLPrefix gives "/console/" for this request.
        request.setPathElements("/console", "/faces", "/summary", null);
        faces = new MockFacesContext22(new MockExternalContext22(servletContext, request, new MockHttpServletResponse()));
        faces.setApplication(new MockApplication22());
        faces.getApplication().setPropertyResolver(new MockPropertyResolver()
        {
            // bean properties as the mock reads them, without its trace on System.err
            public Object getValue(Object base, Object property)
            {
                return new BeanELResolver().getValue(faces.getELContext(), base, property);
            }
        });
        MockRenderKit renderKit = new MockRenderKit();
        // HtmlPanelGroup has family javax.faces.Panel and renderer type javax.faces.Group. This
        // empty Renderer therefore gives the layout panel a renderer in the HTML basic kit, which
        // the view roots in printSummaryPage are set to use.
        renderKit.addRenderer("javax.faces.Panel", "javax.faces.Group", new Renderer() {});
        // The factory class must be set before getFactory, which then creates a
        // MockRenderKitFactory to hold the kit.
        FactoryFinder.setFactory(FactoryFinder.RENDER_KIT_FACTORY, MockRenderKitFactory.class.getName());
        ((RenderKitFactory) FactoryFinder.getFactory(FactoryFinder.RENDER_KIT_FACTORY)).addRenderKit(RenderKitFactory.HTML_BASIC_RENDER_KIT, renderKit);
        MockPortletSession session = new MockPortletSession();
        session.setId("session-1");
        // Installs the console context for this thread only: the locale, the Gui as the
        // INavGuiService, and a portlet request whose session id is session-1. The activator start
        // below, the session beans and every later page are made on this thread.
        ThreadContextService.setCurrent(new ConsoleThreadContext(LOCALE, Map.of(INavGuiService.class.getName(), new Gui()),
            new MockPortletRequest(session)));

        // Starts the plug-in once the services, the registry and the thread context are in place.
        activator.start(context);
        // Chart models are registered only after the activator has started.
        for (IChartDataModel model : this.<IChartDataModel>create("console.chartDataModel"))
        {
            ChartDataModelRegistry.register(model);
        }
        // Each category is added to the status service, which files its entries into the
        // category's sets by severity.
        m_statusCategories = create("console.statusCategory");
        for (DefaultStatusCategory category : m_statusCategories)
        {
            inventory.statusService.addCategory(category);
        }
    }

    /**
     * Adds a plug-in's XML (a class path resource) to the extension registry.
     */
    public void contribute(String contributor, String resource) throws Exception
    {
        // Reads the XML from the class path. persist is false, so the contribution is not written
        // to any cache, and m_token is the key that lets this caller contribute.
        m_registry.addContribution(ConsoleExample.class.getResourceAsStream(resource),
            new RegistryContributor(contributor, contributor, null, null), false, resource, null, m_token);
    }

    /**
     * Creates the classes that the elements of an extension point name.
     */
    public <T> List<T> create(String extensionPoint) throws Exception
    {
        // Each call makes new instances, one per element, in registry order. Nothing is cached, so
        // a caller that calls it again gets fresh objects.
        return create(Arrays.asList(m_registry.getConfigurationElementsFor(extensionPoint)));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> create(List<IConfigurationElement> elements) throws Exception
    {
        List<T> created = new ArrayList<T>();
        for (IConfigurationElement element : elements)
        {
            // The cast to T is unchecked because of erasure. An element whose class has another
            // type therefore fails with ClassCastException only where the caller uses the list.
            created.add((T) element.createExecutableExtension("class"));
        }
        return created;
    }

    private List<IConfigurationElement> elements(String extensionPoint, String attribute, String value)
    {
        // Keeps the elements whose attribute equals value. An element without the attribute gives
        // null and is dropped, and value must not be null.
        return Arrays.stream(m_registry.getConfigurationElementsFor(extensionPoint))
            .filter(element -> value.equals(element.getAttribute(attribute))).collect(Collectors.toList());
    }

    public void printWelcomePage(IWelcomeComponentExtension welcome) throws Exception
    {
        WelcomeReadinessComponent readiness = welcome.getReadinessComponent();
        m_out.println("== Welcome page");
        m_out.println("Readiness: " + readiness.getComponentTitle() + " - " + readiness.getReadinessMessage() + " (version "
            + readiness.getComponentVersion() + ", state " + readiness.getReadinessState() + ")");
        // This is the task that main activates next; title prints "none" for a null task.
        m_out.println("  title task: " + title(readiness.getComponentTitleTask()));
        for (ITask task : readiness.getTasks())
        {
            m_out.println("  task: " + title(task));
        }
        WelcomeTutorialComponent tutorial = welcome.getTutorialComponent();
        m_out.println("Tutorial: " + tutorial.getComponentTitle() + " - " + tutorial.getHoverText());
        m_out.println("  icon " + tutorial.getComponentIcon() + ", hover icon " + tutorial.getHoverIcon());
        // LAUNCH_TYPE_URL prints the address; any other type, including LAUNCH_TYPE_TASK, prints
        // the task's title.
        m_out.println("  opens " + (tutorial.getLaunchType() == WelcomeTutorialComponent.LAUNCH_TYPE_URL ? tutorial.getURL() : title(tutorial.getTask())));
        // The categories are created anew each time this runs, in registry order.
        for (DefaultTaskCategory category : this.<DefaultTaskCategory>create("console.taskCategory"))
        {
            m_out.println("Task category: " + category.getLabel(LOCALE) + " (" + category.getID() + ")");
        }
    }

    private static String title(ITask task)
    {
        // Gives id "title"; for example, task t with title T prints t "T". Every non-null task
        // shown must also implement ITaskDisplayInfo, or the cast throws.
        return task == null ? "none" : task.getTaskID() + " \"" + ((ITaskDisplayInfo) task).getTitle(LOCALE) + "\"";
    }

    /**
     * Builds the summary page of a page id in a view root that holds systemz_pageLayout: the
     * categories of the page and their components, by weight. The session's beans are made for
     * the first page, which waits for their first refresh.
     */
    public void printSummaryPage(String pageID) throws Exception
    {
        // A fresh view root on every call, so the components of an earlier page are no longer
        // under faces once another page is built.
        UIViewRoot root = new UIViewRoot();
        root.setRenderKitId(RenderKitFactory.HTML_BASIC_RENDER_KIT);
        HtmlPanelGroup layout = new HtmlPanelGroup();
        layout.setId("systemz_pageLayout");
        root.getChildren().add(layout);
        faces.setViewRoot(root);
        // Only the first summary page makes the session beans. It then blocks up to 90000 ms (90
        // s) for the first refresh request and prints it as "session id:client id", or null if
        // none arrives.
        if (m_sessionBeans.isEmpty())
        {
            createSessionBeans();
            m_out.println("(page refreshed: " + UsmcUIUtils.takeRefresh(90000) + ")");
        }
        m_out.println("== Summary page " + pageID);
        // Components are created anew for each page. The sort is stable, so equal weights keep
        // registry order.
        List<ISummaryComponent> components = this.<ISummaryComponent>create("console.summaryComponent");
        components.sort(Comparator.comparingInt(ISummaryComponent::getUISortWeight));
        // Only categories whose pageID attribute equals the page id are shown, ordered by weight.
        List<ISummaryCategory> categories = create(elements("console.summaryCategory", "pageID", pageID));
        categories.sort(Comparator.comparingInt(ISummaryCategory::getUISortWeight));
        for (ISummaryCategory category : categories)
        {
            m_out.println("Category " + category.getLabel(LOCALE) + " (" + category.getUISortWeight() + ")");
            for (ISummaryComponent component : components)
            {
                // A component appears under the category of this page whose id equals its parent
                // category id; components of other pages' categories are skipped.
                if (component.getParentCategoryID().equals(category.getCategoryID()))
                {
                    if (component instanceof ISummaryExtensionProvider)
                    {
                        ((ISummaryExtensionProvider) component).getSummaryPageExtensionPoint().init(pageID);
                    }
                    UIComponent ui = component.getUIComponent(LOCALE);
                    // The tree is attached under the layout before printing, so its links are in
                    // faces' view root when a later click looks them up by id.
                    layout.getChildren().add(ui);
                    m_out.println("  Component " + component.getComponentID() + " (" + component.getLayout() + ", " + component.getUISortWeight() + ")");
                    printTree(ui, "    ");
                }
            }
        }
    }

    private void createSessionBeans() throws Exception
    {
        // Reads the managed-bean entries of META-INF/faces-config.xml from the class path.
        NodeList beans = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(ConsoleExample.class.getResourceAsStream("/META-INF/faces-config.xml")).getElementsByTagName("managed-bean");
        for (int i = 0; i < beans.getLength(); i++)
        {
            Element bean = (Element) beans.item(i);
            // Only session-scoped beans are made; other scopes are skipped.
            if (text(bean, "managed-bean-scope").equals("session"))
            {
                // Made through the public no-argument constructor, then stored in the session map
                // under its bean name. The cast comes after the put, so a session bean that is not
                // a NavSessionScopedManagedBean throws ClassCastException with its instance
                // already in the session map.
                Object instance = Class.forName(text(bean, "managed-bean-class")).getDeclaredConstructor().newInstance();
                faces.getExternalContext().getSessionMap().put(text(bean, "managed-bean-name"), instance);
                m_sessionBeans.add((NavSessionScopedManagedBean) instance);
            }
        }
    }

    private static String text(Element element, String tag)
    {
        // Uses the first element with that tag, trimmed. A bean without the tag throws
        // NullPointerException, since item(0) is then null.
        return element.getElementsByTagName(tag).item(0).getTextContent().trim();
    }

    private void printTree(UIComponent component, String indent)
    {
        // Prints one line per component: the indent, the simple class name, and the id when set,
        // for example "    HtmlOutputText out1: Hello".
        String line = indent + component.getClass().getSimpleName() + (component.getId() == null ? "" : " " + component.getId());
        // ValueHolder is tested first; UICommand is not a ValueHolder but has its own getValue,
        // which holds the link's label.
        Object value = component instanceof ValueHolder ? ((ValueHolder) component).getValue()
            : component instanceof UICommand ? ((UICommand) component).getValue() : null;
        if (value != null)
        {
            line += ": " + value;
        }
        // Command components end with " [link]", which marks the ids a click can take.
        m_out.println(component instanceof UICommand ? line + " [link]" : line);
        // A component with a model attribute is a chart; its data are printed under it using the
        // model and key attributes.
        if (component.getAttributes().get("model") != null)
        {
            printChart((String) component.getAttributes().get("model"), (String) component.getAttributes().get("key"), indent + "  ");
        }
        // Each child is indented two spaces more than its parent.
        for (UIComponent child : component.getChildren())
        {
            printTree(child, indent + "  ");
        }
    }

    private void printChart(String model, String key, String indent)
    {
        // Replaces m_chart, so only the slices of the chart printed last can be clicked.
        m_chart = ChartDataModelRegistry.getInstance().getChartData(model, key);
        for (IChartData data : m_chart)
        {
            for (IChartDataPoint point : data.getDataPoints())
            {
                // Prints one line per data point of each slice. ", disabled" marks a slice whose
                // default task is not enabled, which click then refuses to run.
                m_out.println(indent + "slice " + data.getLabel() + ": " + point.getValue() + ", colour " + Arrays.toString(data.getColor())
                    + ", tooltip \"" + point.getTooltip() + "\"" + (data.getDefaultTask().isEnabled() ? "" : ", disabled"));
            }
        }
    }

    public void printStatusCategories()
    {
        m_out.println("== Status categories");
        for (DefaultStatusCategory category : m_statusCategories)
        {
            m_out.println(category.getCategoryID() + " (" + category.getSortWeight() + ")");
            // For each category, prints its id and sort weight, then each set's name, its severity
            // and the names of the elements whose entries it holds.
            for (IStatusSet set : category.getStatusSets())
            {
                // Entries are mapped to their elements, so an element with several entries in one
                // set is named once per entry.
                List<IManageableElement> elements = ((DefaultStatusSet) set).getEntries().stream()
                    .map(IStatusEntry::getManageableElement).collect(Collectors.toList());
                m_out.println("  set " + category.getSetName(set, LOCALE) + ", severity " + set.getSeverity() + ": " + names(elements));
            }
        }
    }

    private static String names(List<? extends IManageableElement> elements)
    {
        // Joins names as "[a, b]"; an empty list gives "[]".
        return elements.stream().map(IManageableElement::getName).collect(Collectors.joining(", ", "[", "]"));
    }

    /**
     * Clicks a link of the summary page by its id, a chart slice by chart:label, or a task by id.
     */
    public void click(String target) throws Exception
    {
        // Both lookups below run for every target. The chart: prefix is tested first, then a
        // registered task id, then a command component, so a target that is both a task id and a
        // component id opens the task.
        m_out.println("== Click " + target);
        UIComponent component = PageCodeBase.findComponentInRoot(target);
        ITask clickedTask = tasks.getByTaskID(target);
        if (target.startsWith("chart:"))
        {
            for (IChartData data : m_chart)
            {
                IChartTask task = data.getDefaultTask();
                // The label is the target after the six characters of "chart:", so chart:A matches
                // slices labelled A. Every slice with that label is handled, and when none
                // matches, nothing is printed.
                if (data.getLabel().equals(target.substring(6)))
                {
                    if (task.isEnabled())
                        task.run(new HashMap<String, Object>());
                    else
                        m_out.println("The slice is disabled.");
                }
            }
        }
        else if (clickedTask != null)
        {
            // Activated with no parent and no targets; TaskService turns the null targets into an
            // empty list.
            tasks.activateTask(clickedTask, null, null);
        }
        else if (component instanceof UICommand)
        {
            // The action event goes straight to the component's broadcast, without a JSF request
            // lifecycle.
            component.broadcast(new ActionEvent(component));
        }
        else
        {
            // Also printed for an id that is found but is not a command component.
            m_out.println("No link " + target);
        }
    }

    /**
     * Ends the session and stops the plug-in's bundle and the framework.
     */
    public void stop() throws Exception
    {
        // Session beans are destroyed first, as at the end of a session. Then the plug-in's bundle
        // is stopped while the framework is still running.
        for (NavSessionScopedManagedBean bean : m_sessionBeans)
        {
            bean.destroy();
        }
        activator.stop(framework.getBundleContext());
        framework.stop();
        // Waits at most 10000 ms (10 s) for the framework to stop.
        framework.waitForStop(10000);
    }

    /** The console's task service. */
    public static class TaskService implements ITaskService
    {
        /**
         * ConcurrentHashMap rejects null keys, so registering a task with a null id, or looking up
         * a null id, throws NullPointerException.
         */
        private final Map<String, ITask> m_tasks = new ConcurrentHashMap<String, ITask>();

        public void register(ITask task)
        {
            // A second task with the same id replaces the first.
            m_tasks.put(task.getTaskID(), task);
        }

        public ITask getByTaskID(String taskId)
        {
            return m_tasks.get(taskId);
        }

        public void activateTask(ITask task, IUserInterfaceActivationContext parent, List<IManageableElement> targets)
        {
            // Same as the four-argument form with no properties.
            activateTask(task, parent, targets, null);
        }

        public void activateTask(ITask task, IUserInterfaceActivationContext parent, List<IManageableElement> targets, List<Property> properties)
        {
            // The parent context is not passed on. The task sees only the targets and properties,
            // with null turned into an empty immutable list.
            task.activate(new IUserInterfaceActivationContext()
            {
                public List<IManageableElement> getTargets()
                {
                    return targets == null ? List.of() : targets;
                }

                public List<Property> getProperties()
                {
                    return properties == null ? List.of() : properties;
                }
            });
        }
    }

    /** A page of the console itself, whose page id is its task id. */
    static class ConsolePage extends DefaultISCPageTask
    {
        private final String m_taskID;

        ConsolePage(String taskID)
        {
            m_taskID = taskID;
        }

        public String getTaskID()
        {
            return m_taskID;
        }

        public String getTitle(Locale locale)
        {
            // The task id doubles as the title, so printWelcomePage shows
            // com.ibm.usmi.console.eventLog "com.ibm.usmi.console.eventLog".
            return m_taskID;
        }

        protected String getpageUID(IUserInterfaceActivationContext context)
        {
            // The page uid is the task id itself.
            return m_taskID;
        }
    }

    /** The console's pages: prints what each opens. */
    class Gui implements INavGuiService
    {
        public void launchPage(String pageUID, Map parameters)
        {
            // The raw Map comes from the interface. The TreeMap copy prints the parameters in key
            // order and leaves the caller's map unchanged.
            Map<String, Object> map = new TreeMap<String, Object>(parameters);
            // Targets are taken out so the systems print by name rather than in the map's text.
            Object targets = map.remove("targets");
            m_out.println("Console opens page " + pageUID + " " + map);
            if (targets != null)
            {
                m_out.println("  systems: " + names((List<IManageableElement>) targets));
            }
            // homeID chooses what is printed. "GROUP:" plus a group id, for example GROUP:g1,
            // prints group g1 and its members; any other value is a navigator collection id, which
            // is given the homeParms.
            String home = (String) map.get("homeID");
            try
            {
                if (home != null && home.startsWith("GROUP:"))
                {
                    IGroup group = inventory.groupService.getByGroupID(home.substring(6));
                    m_out.println("  group " + group.getName() + ": " + names(group.getMembers()));
                }
                else if (home != null)
                {
                    printCollection(home, (String) map.get("homeParms"));
                }
                // If the page has summary categories, its summary page is built and printed too,
                // so a launch reached from a click prints the next page.
                if (!elements("console.summaryCategory", "pageID", pageUID).isEmpty())
                {
                    printSummaryPage(pageUID);
                }
            }
            catch (Exception e)
            {
                // launchPage cannot throw checked exceptions, so they are wrapped in
                // IllegalStateException, which ends the click and main.
                throw new IllegalStateException(e);
            }
        }

        private void printCollection(String collectionId, String parms) throws Exception
        {
            // Each navigator model that lists the id prints its collection; the models are created
            // anew on each call.
            for (NavModelExtensionAdapter model : ConsoleExample.this.<NavModelExtensionAdapter>create("console.navigatorModel"))
            {
                if (Arrays.asList(model.getCollectionIds()).contains(collectionId))
                {
                    // homeParms is split at commas, so "a,b" gives {"a", "b"}; without homeParms,
                    // null is passed.
                    INavCollection collection = model.getCollection(collectionId, parms == null ? null : parms.split(","));
                    m_out.println("  collection " + collection.getLabel());
                    m_out.println("  columns " + collection.getDefaultTableColumnDescriptors().stream()
                        .map(column -> column.getResourceType() + "." + column.getPropertyName()).collect(Collectors.toList()));
                    // The members are the inventory's elements that the collection's criteria
                    // select; the collection must be a UsmiCriteriaCollection.
                    m_out.println("  members " + names(inventory.select(((UsmiCriteriaCollection) collection).getCriteria())));
                }
            }
        }

        public void launchURL(String url)
        {
            // Addresses are printed, not opened.
            m_out.println("Console opens " + url);
        }
    }
}
