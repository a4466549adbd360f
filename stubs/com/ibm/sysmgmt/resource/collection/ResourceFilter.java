// Stand-in for the console's API: selects resources of a type by a filter expression (null: all of them)
// and by its relationship filter clauses, all of which must hold.
package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.List;

public class ResourceFilter
{
    final String m_type;
    final String m_expression;
    final List<RelationshipFilterClause> m_clauses = new ArrayList<RelationshipFilterClause>();

    public ResourceFilter(String type)
    {
        this(type, null, null);
    }

    public ResourceFilter(String type, String[] properties, String expression)
    {
        m_type = type;
        m_expression = expression;
    }

    public void addRelationshipFilterClause(RelationshipFilterClause clause)
    {
        m_clauses.add(clause);
    }

    public String getResourceType()
    {
        return m_type;
    }

    public String getFilterExpression()
    {
        return m_expression;
    }

    public List<RelationshipFilterClause> getRelationshipFilterClauses()
    {
        return m_clauses;
    }
}
