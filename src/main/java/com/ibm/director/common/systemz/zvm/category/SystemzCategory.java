/*
 * Registers a task category whose ID is this class's fully qualified name and whose label is the
 * summary-page heading from the systemzMRI bundle.
 */
package com.ibm.director.common.systemz.zvm.category;

import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.kernel.task.DefaultTaskCategory;

import java.util.Locale;

public class SystemzCategory extends DefaultTaskCategory {

    /**
     * The ID is derived from the class name, so renaming or moving the class changes the category
     * ID.
     */
    public static final String ID = SystemzCategory.class.getName();

    public SystemzCategory() {
	super(ID);
    }

    public String getLabel(Locale locale) {
	return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), "SUMMARY_PAGE_HEADING",
		"com.ibm.director.common.systemz.zvm.systemzMRI", locale, null, "SUMMARY_PAGE_HEADING");
    }
    /**
     * Returning null gives this category no parent category.
     */
    public String getParent() {
	return null;
    }

}
