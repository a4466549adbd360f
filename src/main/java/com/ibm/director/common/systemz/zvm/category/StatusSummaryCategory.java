/*
 * Defines the status category of the summary page. It has a fixed ID, a label read from the
 * systemzMRI bundle for the given locale, no description, and a sort weight of 100, which is lower
 * than the manage-and-view category's 200.
 */
package com.ibm.director.common.systemz.zvm.category;

import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.usmi.console.summary.ISummaryCategory;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

public class StatusSummaryCategory implements ISummaryCategory {

    public static final String COPYRIGHT =
	    "Licensed Materials - Property of Acme Systems, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

    /**
     * A summary component appears under this category by returning this string from
     * getParentCategoryID.
     */
    public static final String CATEGORY_ID = "com.ibm.director.common.systemz.zvm.StatusSummaryCategory";
    public static final int UI_SORT_WEIGHT = 100;

    public StatusSummaryCategory() {
    }

    public String getCategoryID() {
	return CATEGORY_ID;
    }

    /**
     * Uses the same lookup as the other categories, with the status key passed both as the bundle
     * key and as the final argument.
     */
    public String getLabel(Locale locale) {
	String label =
		BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), "STATUS_SUMMARY_CATEGORY_LABEL",
			"com.ibm.director.common.systemz.zvm.systemzMRI", locale, null, "STATUS_SUMMARY_CATEGORY_LABEL");
	return label;
    }

    /**
     * There is no description; null is returned whatever the locale.
     */
    public String getDescription(Locale locale) {
	return null;
    }

    public int getUISortWeight() {
	return UI_SORT_WEIGHT;
    }
}
