/*
 * Task component for the manage-and-view category. It sets the component ID that summary tasks
 * give as their parent, a UI weight of 100 and a localized label. Link building, task loading and
 * launching come from AbstractTaskComponent.
 */
package com.ibm.director.common.systemz.zvm.component;

import com.ibm.director.common.systemz.zvm.category.ManageAndViewSummaryCategory;
import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

public class ManageSystemsTaskComponent extends AbstractTaskComponent {

    public static final String COPYRIGHT =
        "Licensed Materials - Property of Acme Systems, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

    /** Defines the component ID. */
    public static final String COMPONENT_ID = "com.ibm.director.common.systemz.zvm.ManageSystemsTaskComponent";

    /**
     * Passed to the base class as the sort weight, and returned from getUISortWeight.
     */
    public static final int UI_WEIGHT = 100;

    public ManageSystemsTaskComponent() {
        super(ManageAndViewSummaryCategory.CATEGORY_ID, UI_WEIGHT);
    }

    /**
     * The label is looked up from the systemzMRI bundle, with the key passed both as the bundle
     * key and as the last argument.
     */
    public String getLabel(Locale locale) {
        String label =
            BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), "MANAGE_SUMMARY_TASK_COMPONENT_LABEL",
                "com.ibm.director.common.systemz.zvm.systemzMRI", locale, null, "MANAGE_SUMMARY_TASK_COMPONENT_LABEL");
        return label;
    }

    /**
     * The base class uses this ID to pick the loaded tasks whose parent component ID matches, and
     * as the start of the rendered box's JSF IDs.
     */
    @Override
    public String getComponentID() {
        return COMPONENT_ID;
    }
}
