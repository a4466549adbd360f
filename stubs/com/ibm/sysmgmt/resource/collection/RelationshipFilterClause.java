// Stand-in for the console's API: relationship filters joined by INTERSECT (all hold) or UNION (any holds).
package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.List;

public class RelationshipFilterClause
{
    public static final String INTERSECTION = "INTERSECT";
    public static final String UNION = "UNION";

    private final String m_operator;
    private final List<RelationshipFilter> m_filters = new ArrayList<RelationshipFilter>();

    public RelationshipFilterClause(String operator)
    {
        m_operator = operator;
    }

    public void addRelationshipFilter(RelationshipFilter filter)
    {
        m_filters.add(filter);
    }

    public boolean isUnion()
    {
        return UNION.equals(m_operator);
    }

    public List<RelationshipFilter> getRelationshipFilters()
    {
        return m_filters;
    }
}
