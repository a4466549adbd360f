/*
 * Defines the manage-and-view category of the summary page. It has a fixed ID that components give
 * as their parent category, a label read from the systemzMRI bundle for the given locale, no
 * description, and a sort weight of 200, compared with the status category's 100.
 */
package com.ibm.director.common.systemz.zvm.category;

import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.usmi.console.summary.ISummaryCategory;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

public class ManageAndViewSummaryCategory implements ISummaryCategory {

    public static final String COPYRIGHT =
	    "Licensed Materials - Property of Acme Systems, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

    /**
     * ManageSystemsTaskComponent and OperatingSystemComponent both return this ID as their parent
     * category, so changing the value moves them out of this category.
     */
    public static final String CATEGORY_ID = "com.ibm.director.common.systemz.zvm.ManageAndViewSummaryCategory";
    public static final int UI_SORT_WEIGHT = 200;

    public String getCategoryID() {
	return CATEGORY_ID;
    }

    /**
     * The label comes from the systemzMRI resource bundle, loaded through that class's class
     * loader. The same key is passed both as the bundle key and as the last argument.
     */
    public String getLabel(Locale locale) {
	String label =
		BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),
			"MANAGE_AND_VIEW_SUMMARY_CATEGORY_LABEL", "com.ibm.director.common.systemz.zvm.systemzMRI", locale, null,
			"MANAGE_AND_VIEW_SUMMARY_CATEGORY_LABEL");
	return label;
    }

    /**
     * No description is provided, so callers get null for every locale.
     */
    public String getDescription(Locale locale) {
	return null;
    }

    public int getUISortWeight() {
	return UI_SORT_WEIGHT;
    }
}
