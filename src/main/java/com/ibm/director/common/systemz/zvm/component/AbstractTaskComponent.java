/*
 * Base class for summary-page components that show a titled box of task links for one category. A
 * subclass supplies the component ID and the label, and the constructor takes the parent category
 * and the sort weight. getSummaryPageExtensionPoint creates the inner extension point. Its
 * init(pageID) reads the summaryTask contributions for that page and groups the created tasks by
 * parent component ID. getUIComponent lists this component's tasks by sort weight and skips any
 * the task service cannot find. Each link calls buttonPressed, which either opens a configurable
 * task's page with parameters or activates the task through the task service.
 */
package com.ibm.director.common.systemz.zvm.component;

import com.ibm.director.common.systemz.zvm.task.ISystemzSummaryTask;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.summary.ISummaryComponent;
import com.ibm.usmi.console.summary.ISummaryConfigurableTask;
import com.ibm.usmi.console.summary.ISummaryExtensionPoint;
import com.ibm.usmi.console.summary.ISummaryExtensionProvider;
import com.ibm.usmi.console.summary.ISummaryTaskAction;
import com.ibm.usmi.console.summary.TaskMethodBinding;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.summary.SummaryPageExtensionUtils;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.portlet.PortletRequest;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public abstract class AbstractTaskComponent implements ISummaryComponent, ISummaryTaskAction, ISummaryExtensionProvider {

    public static final String COPYRIGHT =
	    "Licensed Materials - Property of Acme Systems, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

    // the logger
    private static Logger m_logger = null;

    // UI id values
    private final static String ID_TITLE = "_title";
    /**
     * These suffixes are appended to the container ID so that each child gets its own JSF ID. The
     * link and link-text suffixes also get a running count appended.
     */
    private final static String ID_TITLE_PANEL = "_titlePanel";
    private final static String ID_TASKS_PANEL = "_taskPanel";
    private final static String ID_TASKS_TABLE = "_taskTable";
    private final static String ID_TASKS_LINK = "_taskLink";
    private final static String ID_TASKS_LINKTEXT = "_taskLinkText";

    // UI Stylesheet classes
    private final static String STYLECLASS_TITLE_PANEL = "main-task summaryLinkBox";
    private final static String STYLECLASS_TASKS_PANEL = "nav-child-container summaryLinkBox";
    private final static String STYLECLASS_TASKS_LINK = "summaryLink";

    // UI layout defaults
    private final static String TABLE_WIDTH = "100%";
    private final static int TABLE_BORDER = 0;
    private final static String TABLE_PADDING = "2";
    private final static String TABLE_SPACING = "0";
    private final static String PANEL_LAYOUT_PAGE = "pageDirection";

    /**
     * Returned as the parent category ID, and also joined into the container's JSF ID.
     */
    private String categoryID = null;
    private int sortWeight = 0;

    private ITaskService m_taskService = null;

    /**
     * Stays null until getSummaryPageExtensionPoint is called. getTasks and getTask read it, so
     * that call must come first.
     */
    private TaskSummaryExtensionPoint m_taskSummaryExtensionPoint = null;

    public AbstractTaskComponent(String categoryID, int sortWeight) {
	this.categoryID = categoryID;
	this.sortWeight = sortWeight;
	// The task service is fetched once, here; every later lookup and activation goes through this
	// instance.
	m_taskService = UsmiService.Task;
	m_logger = Logger.getLogger(AbstractTaskComponent.class.getName());
    }

    public abstract String getLabel(Locale locale);

    /**
     * Returns the UI category id the component belongs to
     */
    public String getParentCategoryID() {
	return categoryID;
    }

    /**
     * Creates a
     * <CODE>Component</CODE> that can be inserted into the view tree at runtime.
     */
    public UIComponent getUIComponent(Locale locale) {
	// Joining the component ID and the category ID keeps the IDs distinct for each category.
	// Characters that are not allowed in JSF component IDs, such as the dots in these IDs, are
	// then replaced.
	String id = getComponentID() + "_" + getParentCategoryID();
	id = SummaryPageExtensionUtils.replaceInvalidJSFComponentIdCharacters(id);

	HtmlPanelBox container = new HtmlPanelBox();
	container.setId(id);
	container.setLayout(PANEL_LAYOUT_PAGE);
	container.setCellpadding("0");
	container.setCellspacing("0");
	container.setStyleClass("summaryLinkColumn");

	HtmlPanelBox titlePanel = new HtmlPanelBox();
	titlePanel.setStyleClass(STYLECLASS_TITLE_PANEL);
	titlePanel.setId(id + ID_TITLE_PANEL);
	titlePanel.setLayout(PANEL_LAYOUT_PAGE);
	titlePanel.setWidth(TABLE_WIDTH);

	HtmlOutputText title = new HtmlOutputText();
	title.setValue(getLabel(locale));
	title.setId(id + ID_TITLE);

	titlePanel.getChildren().add(title);
	container.getChildren().add(titlePanel);

	HtmlPanelBox linkPanel = new HtmlPanelBox();
	linkPanel.setStyleClass(STYLECLASS_TASKS_PANEL);
	linkPanel.setId(id + ID_TASKS_PANEL);
	linkPanel.setLayout(PANEL_LAYOUT_PAGE);
	linkPanel.setWidth(TABLE_WIDTH);

	HtmlPanelGrid linkTable = new HtmlPanelGrid();
	linkTable.setId(id + ID_TASKS_TABLE);
	linkTable.setWidth(TABLE_WIDTH);
	linkTable.setBorder(TABLE_BORDER);
	linkTable.setCellpadding(TABLE_PADDING);
	linkTable.setCellspacing(TABLE_SPACING);
	linkTable.setColumns(1);

	// Tasks arrive sorted by ascending UI weight, so the links appear in that order. An empty list
	// produces a table with no rows.
	List<ISystemzSummaryTask> tasks = getTasks();

	HtmlCommandLink taskLink = null;
	HtmlOutputText taskText = null;
	// count only advances for tasks that get a link, so link IDs run 0, 1, 2 with no gaps even
	// when tasks are skipped.
	int count = 0;
	for (ISystemzSummaryTask task : tasks) {
	    // A task that the task service does not return gets no link.
	    if (isHasPermission(task.getTaskID())) {
		taskLink = new HtmlCommandLink();
		taskLink.setId(id + ID_TASKS_LINK + count);
		taskLink.setStyleClass(STYLECLASS_TASKS_LINK);
		// The binding carries both the task-service ID and the summary-task ID, so buttonPressed
		// can look up each of them.
		taskLink.setActionListener(new TaskMethodBinding(this, task.getTaskID(), task.getSummaryTaskID()));

		taskText = new HtmlOutputText();
		taskText.setId(id + ID_TASKS_LINKTEXT + count);
		taskText.setValue(task.getLabel(locale));
		// When a task has an icon, its text goes inside an inner link placed beside the icon in a
		// two-column grid, and that grid sits inside the outer link. Both links use the same
		// binding.
		if (task.getIcon() != null) {

		    HtmlCommandLink taskSubLink = new HtmlCommandLink();
		    taskSubLink.setId(id + "Power_Sub_Link" + count);
		    taskSubLink.setStyleClass(STYLECLASS_TASKS_LINK);
		    taskSubLink.setActionListener(new TaskMethodBinding(this, task.getTaskID(), task.getSummaryTaskID()));
		    taskSubLink.getChildren().add(taskText);

		    HtmlPanelGrid legendGrid = new HtmlPanelGrid();
		    legendGrid.setId(id + "Power_Legend_Grid" + count);
		    legendGrid.setStyleClass("summaryLinkBox");
		    legendGrid.setColumns(2);
		    legendGrid.setColumnClasses("summaryLegendImageColumn,summaryLegendLinkColumn");
		    legendGrid.getChildren().add(task.getIcon());
		    legendGrid.getChildren().add(taskSubLink);
		    taskLink.getChildren().add(legendGrid);

		} else {
		    taskLink.getChildren().add(taskText);
		}
		linkTable.getChildren().add(taskLink);
		count++;
	    }
	}
	linkPanel.getChildren().add(linkTable);
	container.getChildren().add(linkPanel);
	return container;
    }

    /**
     * Returns a number indicating the order this component should appear in the
     * UI.
     */
    public int getUISortWeight() {
	return sortWeight;
    }

    /**
     * Returns the type of layout this component would like to use.
     */
    public ISummaryComponent.LayoutType getLayout() {
	// Task components are placed in the RIGHT column; OperatingSystemComponent uses LEFT.
	return ISummaryComponent.LayoutType.RIGHT;
    }

    /**
     * The summary task is found by its summary ID within this component, while the ITask is found
     * by the task-service ID.
     */
    public void buttonPressed(String taskID, String summaryTaskId) {
	String methodName = "buttonPressed";
	if (m_logger.isLoggable(Level.FINER))
	    m_logger.entering(getClass().getName(), methodName);
	// process clicking the task button.

	// get the task
	ITask task = m_taskService.getByTaskID(taskID);

	// get the summary task
	ISystemzSummaryTask summaryTask = getTask(summaryTaskId);

	// A configurable task is prepared before its parameters are built. The page for taskID is then
	// opened through the navigation GUI service held in the thread context. Any other task is
	// activated directly with null extra arguments.
	if (summaryTask instanceof ISummaryConfigurableTask) {
	    ISummaryConfigurableTask configurableTask = (ISummaryConfigurableTask) summaryTask;

	    // prepare the configurable task
	    configurableTask.prepare();
	    // create the parameters
	    Map<String, String> parameters = configurableTask.createParameters();

	    // launch the task
	    INavGuiService gui =
		    (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
	    gui.launchPage(taskID, parameters);

	} else {

	    // standard launching

	    try {
		// A MessageException is logged and shown on the current portlet request instead of being
		// passed to the caller.
		m_taskService.activateTask(task, null, null);
	    } catch (MessageException e) {
		m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unable to launch task: " + taskID, e);
		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
		ErrorMessageHelper.displayMessage(request, e);
	    }
	}
	if (m_logger.isLoggable(Level.FINER))
	    m_logger.exiting(getClass().getName(), methodName);
    }

    /**
     * Returns a new sorted list on each call. The extension point must already exist.
     */
    protected List<ISystemzSummaryTask> getTasks() {
	List<ISystemzSummaryTask> tasks = m_taskSummaryExtensionPoint.getTasks(getComponentID());
	return tasks;
    }

    /**
     * The lookup runs in this component's map, which exists only if init loaded at least one task
     * whose parent is this component.
     */
    protected ISystemzSummaryTask getTask(String summaryTaskID) {
	return m_taskSummaryExtensionPoint.getTask(getComponentID(), summaryTaskID);
    }

    /**
     * Permission is judged only by whether the task service returns the task. A null result means
     * the task is either not registered or not visible to the user, and gives false.
     */
    protected boolean isHasPermission(String taskId) {
	String methodName = "isHasPermission";
	ITask task = m_taskService.getByTaskID(taskId);

	if (task != null) {
	    return true;
	} else {
	    if (m_logger.isLoggable(Level.FINER))
		m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
			"Task ''{0}'' was not found.  Either the task is not registerd with the tasking service, or the user does not have permission.",
			taskId);
	    return false;
	}
    }

    public ISummaryExtensionPoint getSummaryPageExtensionPoint() {
	// Created on the first call and reused after that, so the tasks loaded by init stay available
	// to later calls.
	if (null == m_taskSummaryExtensionPoint) {
	    m_taskSummaryExtensionPoint = new TaskSummaryExtensionPoint();
	}
	return m_taskSummaryExtensionPoint;
    }

    public String getExtensionPointID() {
	return "com.ibm.usmi.console.core.summaryTask";
    }

    /**
     * Keeps the loaded summary tasks for one page in two tables. One groups tasks by parent
     * component ID. The other is a flat map by summary-task ID, which rejects a second task with
     * the same ID even when it is under a different component.
     */
    private class TaskSummaryExtensionPoint implements ISummaryExtensionPoint {

	// <componentID,<TaskID,ISummaryTask>>
	private final Map<String, Map<String, ISystemzSummaryTask>> m_componentToTaskMap = new Hashtable<String, Map<String, ISystemzSummaryTask>>();

	// Task Cache holds every loaded task ID so duplicates can be detected.
	private final Map<String, ISystemzSummaryTask> m_taskCache = new Hashtable<String, ISystemzSummaryTask>();

	public List<ISystemzSummaryTask> getTasks(String componentID) {

	    String methodName = "getTasks";
	    if (m_logger.isLoggable(Level.FINER))
		m_logger.entering(getClass().getName(), methodName);

	    List<ISystemzSummaryTask> tasks = null;
	    // A component with no tasks gets an empty list rather than null. The map values are copied
	    // into a new list, so sorting leaves the map unchanged.
	    if (m_componentToTaskMap.containsKey(componentID)) {

		// got the tasks
		tasks = new ArrayList<ISystemzSummaryTask>(m_componentToTaskMap.get(componentID).values());
		// sort the tasks
		Collections.sort(tasks, new TaskComparator());

	    } else {
		// no tasks
		tasks = new ArrayList<ISystemzSummaryTask>();
	    }

	    if (m_logger.isLoggable(Level.FINER))
		m_logger.exiting(getClass().getName(), methodName);

	    return tasks;
	}

	public ISystemzSummaryTask getTask(String componentID, String summaryTaskId) {
	    String methodName = "getTask";
	    if (m_logger.isLoggable(Level.FINER))
		m_logger.entering(getClass().getName(), methodName);
	    // get the task
	    ISystemzSummaryTask task = m_componentToTaskMap.get(componentID).get(summaryTaskId);
	    if (m_logger.isLoggable(Level.FINER))
		m_logger.exiting(getClass().getName(), methodName);
	    return task;
	}

	/**
	 * Reads every contribution to the extension point and creates only the configuration elements
	 * whose pageID attribute equals pageID. pageID must not be null, because equals is called on
	 * it.
	 */
	public void init(String pageID) {
	    String methodName = "loadTasks";
	    if (m_logger.isLoggable(Level.FINER))
		m_logger.entering(getClass().getName(), methodName);

	    IExtensionRegistry registry = Platform.getExtensionRegistry();

	    IExtensionPoint point = registry.getExtensionPoint(getExtensionPointID());

	    IExtension[] extensions = point.getExtensions();
	    for (IExtension extension : extensions) {

		ISystemzSummaryTask task = null;

		IConfigurationElement[] config = extension.getConfigurationElements();
		for (int i = 0; i < config.length; i++) {

		    String taskClass = config[i].getAttribute("class");
		    String taskPageID = config[i].getAttribute("pageID");

		    // only want to load tasks for this pageID
		    if (pageID.equals(taskPageID)) {
			// Creates an instance of the class named in the class attribute. A load failure, or a
			// class that does not implement ISystemzSummaryTask, is logged and only that element
			// is skipped, so the remaining contributions still load.
			try {
			    // create the object
			    task = (ISystemzSummaryTask) config[i].createExecutableExtension("class");

			    // The first task loaded with a given summary ID is kept; later tasks with the same
			    // ID are only logged.
			    String parentID = task.getParentComponentID();
			    String id = task.getSummaryTaskID();

			    // check for duplicates
			    if (!m_taskCache.containsKey(id)) {
				// Each parent component gets its inner map the first time one of its tasks is
				// loaded.
				if (!m_componentToTaskMap.containsKey(parentID)) {
				    m_componentToTaskMap.put(parentID, new HashMap<String, ISystemzSummaryTask>());
				}

				// put the object into the tables
				m_componentToTaskMap.get(parentID).put(id, task);
				// Recording the ID here is what lets later duplicates be detected.
				m_taskCache.put(id, task);

			    } else {
				if (m_logger.isLoggable(Level.WARNING))
				    m_logger.logp(Level.WARNING, this.getClass().getName(), methodName,
					    "Duplicate Task ''{0}'' already exists, extension will not be loaded: ", id);
			    }

			} catch (CoreException e) {
			    m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Could not load a task for : "
				    + taskClass, e);

			} catch (ClassCastException e) {
			    m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
				    "The extension class must implement the " + ISystemzSummaryTask.class.getName()
					    + " interface : " + taskClass, e);
			}
		    }
		}
	    }
	    if (m_logger.isLoggable(Level.FINER))
		m_logger.exiting(getClass().getName(), methodName);
	}

	public String getExtensionPointID() {
	    return "com.ibm.usmi.console.core.summaryTask";
	}
    }

    /**
     * Sorts tasks by ascending UI sort weight; for example, weights 300, 100, 200 sort to 100,
     * 200, 300. Equal weights compare as 0, and because Collections.sort is stable they keep the
     * order they had in the copied list.
     */
    public static class TaskComparator implements Comparator<ISystemzSummaryTask> {

	public int compare(ISystemzSummaryTask component1, ISystemzSummaryTask component2) {
	    // get the ui weights
	    int weight1 = component1.getUISortWeight();
	    int weight2 = component2.getUISortWeight();

	    // compare
	    if (weight1 > weight2)
		return 1;
	    if (weight1 < weight2)
		return -1;

	    // they are equal
	    return 0;
	}
    }
}
