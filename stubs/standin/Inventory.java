// Stand-in for the console's server: an in-memory store of resources, relationships, statuses
// and groups, loaded from an inventory file (its format is in the README), that evaluates
// criteria for real. It is the resource caching service; its group, element and status services
// are its fields.
package standin;

import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.kernel.status.StatusService;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Inventory implements ResourceCachingService
{
    /** A resource: its properties may hold several values. */
    public static class Resource extends ResourceInstance implements IManageableElement
    {
        final long oid;
        final String type;
        final String name;
        final Map<String, List<String>> properties = new HashMap<String, List<String>>();

        Resource(long oid, String type, String name)
        {
            this.oid = oid;
            this.type = type;
            this.name = name;
        }

        public long getOid()
        {
            return oid;
        }

        public String getName()
        {
            return name;
        }
    }

    static class Relationship extends RelationshipInstance
    {
        final String name;
        final long source;
        final long target;

        Relationship(String name, long source, long target)
        {
            this.name = name;
            this.source = source;
            this.target = target;
        }
    }

    record Column(String type, String property) implements INavTableColumnDescriptor
    {
        public String getResourceType()
        {
            return type;
        }

        public String getPropertyName()
        {
            return property;
        }
    }

    /** A dynamic group: its members are the resources its criteria select. */
    class Group implements IGroup
    {
        private final String m_id;
        private final String m_name;
        private final ResourceCollectionCriteria m_criteria;
        private final List<INavTableColumnDescriptor> m_columns = new CopyOnWriteArrayList<INavTableColumnDescriptor>();
        private final Map<String, Object> m_properties = new ConcurrentHashMap<String, Object>();

        Group(String id, String name, ResourceCollectionCriteria criteria)
        {
            m_id = id;
            m_name = name;
            m_criteria = criteria;
        }

        public String getGroupID()
        {
            return m_id;
        }

        public String getName()
        {
            return m_name;
        }

        public ResourceCollectionCriteria getCriteria()
        {
            return m_criteria;
        }

        public void setDefaultColumns(String[] types, String[] properties)
        {
            List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
            for (int i = 0; i < types.length; i++)
            {
                columns.add(new Column(types[i], properties[i]));
            }
            m_columns.clear();
            m_columns.addAll(columns);
        }

        public List<INavTableColumnDescriptor> getDefaultColumns()
        {
            return m_columns;
        }

        public void setProperty(Property property)
        {
            m_properties.put(property.getName(), property.getValue());
        }

        public boolean contains(IManageableElement element)
        {
            return element != null && getMembers().stream().anyMatch(member -> member.getOid() == element.getOid());
        }

        public List<IManageableElement> getMembers()
        {
            return new ArrayList<IManageableElement>(select(m_criteria));
        }
    }

    private static final Pattern TOKEN = Pattern.compile("\\(|\\)|\\|\\||&&|==|=|'[^']*'|\"[^\"]*\"|[^\\s()=|'\"]+");

    private final Map<Long, Resource> m_resources = new LinkedHashMap<Long, Resource>();
    private final List<Relationship> m_relationships = new ArrayList<Relationship>();
    private final Map<String, IGroup> m_groups = new ConcurrentHashMap<String, IGroup>();
    private final List<ResourceCachingListener> m_listeners = new CopyOnWriteArrayList<ResourceCachingListener>();

    public final StatusService statusService = new StatusService();

    public final IManageableElementService elementService = oids -> {
        List<IManageableElement> elements = new ArrayList<IManageableElement>();
        for (Long oid : oids)
        {
            if (resource(oid) != null)
            {
                elements.add(resource(oid));
            }
        }
        return elements;
    };

    public final IGroupService groupService = new IGroupService()
    {
        public IGroup getByGroupID(String groupId)
        {
            return m_groups.get(groupId);
        }

        public IGroup createDynamicGroup(String name, String description, String groupId, ResourceCollectionCriteria criteria, IGroup parent)
            throws DuplicateGroupIDException
        {
            Group group = new Group(groupId, name, criteria);
            if (m_groups.putIfAbsent(groupId, group) != null)
            {
                throw new DuplicateGroupIDException(groupId);
            }
            return group;
        }
    };

    public static Inventory load(Path file) throws IOException
    {
        Inventory inventory = new Inventory();
        for (String line : Files.readAllLines(file))
        {
            if (!line.isBlank() && !line.startsWith("#"))
            {
                inventory.add(line);
            }
        }
        return inventory;
    }

    /**
     * Adds the item of one inventory line and tells the listeners. A resource line for an oid
     * that is known changes that resource.
     */
    public void add(String line)
    {
        String[] f = line.split("\\|", line.startsWith("group|") ? 5 : -1);
        switch (f[0])
        {
            case "resource":
                Resource resource = new Resource(Long.parseLong(f[1]), f[2], f[3]);
                for (int i = 4; i < f.length; i++)
                {
                    String[] property = f[i].split("=", 2);
                    resource.properties.put(property[0], Arrays.asList(property[1].split(",")));
                }
                Resource old;
                synchronized (this)
                {
                    old = m_resources.put(resource.oid, resource);
                }
                for (ResourceCachingListener listener : m_listeners)
                {
                    if (old == null)
                        listener.resourcesAdded(new ResourceInstance[] { resource });
                    else
                        listener.resourcesChanged(new ResourceInstance[] { old }, new ResourceInstance[] { resource });
                }
                break;
            case "relationship":
                Relationship relationship = new Relationship(f[1], Long.parseLong(f[2]), Long.parseLong(f[3]));
                synchronized (this)
                {
                    m_relationships.add(relationship);
                }
                for (ResourceCachingListener listener : m_listeners)
                {
                    listener.relationshipsAdded(new RelationshipInstance[] { relationship });
                }
                break;
            case "status":
                // status|status oid|system oid|severity: a Status resource that appliesTo the system
                add("resource|" + f[1] + "|Status|status " + f[1] + "|Severity=" + f[3]);
                add("relationship|appliesTo|" + f[1] + "|" + f[2]);
                statusService.addEntry(resource(Long.parseLong(f[2])), Integer.parseInt(f[3]));
                break;
            case "group":
                // group|id|resource type|name|filter expression: a group that another plug-in made
                ResourceListCriteria list = new ResourceListCriteria();
                list.addResourceFilter(new ResourceFilter(f[2], null, f[4]));
                ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
                criteria.addResourceListCriteria(list);
                m_groups.put(f[1], new Group(f[1], f[3], criteria));
                break;
            default:
                throw new IllegalArgumentException("Not an inventory line: " + line);
        }
    }

    /**
     * Removes a resource with its relationships and tells the listeners.
     */
    public void remove(long oid)
    {
        Resource resource;
        List<Relationship> removed = new ArrayList<Relationship>();
        synchronized (this)
        {
            resource = m_resources.remove(oid);
            for (Relationship relationship : m_relationships)
            {
                if (relationship.source == oid || relationship.target == oid)
                {
                    removed.add(relationship);
                }
            }
            m_relationships.removeAll(removed);
        }
        for (ResourceCachingListener listener : m_listeners)
        {
            listener.relationshipsRemoved(removed.toArray(new RelationshipInstance[0]));
            listener.resourcesRemoved(new ResourceInstance[] { resource });
        }
    }

    public synchronized Resource resource(long oid)
    {
        return m_resources.get(oid);
    }

    /**
     * The resources that any list criteria of the collection criteria matches.
     */
    public synchronized List<Resource> select(ResourceCollectionCriteria criteria)
    {
        List<Resource> selected = new ArrayList<Resource>();
        for (ResourceListCriteria list : criteria.getResourceListCriteria())
        {
            for (Resource resource : select(list))
            {
                if (!selected.contains(resource))
                {
                    selected.add(resource);
                }
            }
        }
        return selected;
    }

    private synchronized List<Resource> select(ResourceListCriteria criteria)
    {
        List<Resource> selected = new ArrayList<Resource>();
        for (Resource resource : m_resources.values())
        {
            // with no filters, every manageable endpoint: all but the statuses
            boolean match = criteria.getResourceFilters().isEmpty() && !resource.type.equals("Status");
            for (ResourceFilter filter : criteria.getResourceFilters())
            {
                match |= matches(filter, resource);
            }
            if (match)
            {
                selected.add(resource);
            }
        }
        return selected;
    }

    private boolean matches(ResourceFilter filter, Resource resource)
    {
        if (resource == null || (filter.getResourceType() != null && !filter.getResourceType().equals(resource.type))
            || (filter.getFilterExpression() != null && !new Expression(filter.getFilterExpression(), resource).evaluate()))
        {
            return false;
        }
        for (RelationshipFilterClause clause : filter.getRelationshipFilterClauses())
        {
            boolean any = false;
            boolean all = true;
            for (RelationshipFilter relationshipFilter : clause.getRelationshipFilters())
            {
                boolean match = matches(relationshipFilter, resource);
                any |= match;
                all &= match;
            }
            if (clause.isUnion() ? !any : !all)
            {
                return false;
            }
        }
        return true;
    }

    private boolean matches(RelationshipFilter filter, Resource resource)
    {
        boolean found = false;
        for (Relationship relationship : m_relationships)
        {
            if (relationship.name.equals(filter.getName()))
            {
                if (filter.getSourceResourceFilter() != null)
                    found |= relationship.target == resource.oid && matches(filter.getSourceResourceFilter(), m_resources.get(relationship.source));
                else
                    found |= relationship.source == resource.oid
                        && (filter.getTargetResourceFilter() == null || matches(filter.getTargetResourceFilter(), m_resources.get(relationship.target)));
            }
        }
        return found == filter.isExists();
    }

    public ResourceReference[] getResourceReferences(ResourceListCriteria criteria)
    {
        return select(criteria).stream().map(resource -> new ResourceReference(resource.oid)).toArray(ResourceReference[]::new);
    }

    public void registerListener(ResourceCachingListener listener, ResourceCollectionCriteria criteria, int delay)
    {
        m_listeners.add(listener);
    }

    public void deregisterListener(ResourceCachingListener listener)
    {
        m_listeners.remove(listener);
    }

    /**
     * A filter expression on one resource: name op value tests, where op is ==, = or
     * array-contains and holds when one of the property's values is the value; joined by
     * and/AND/&& and ||, with parentheses; () holds for nothing.
     */
    private static class Expression
    {
        private final List<String> m_tokens = new ArrayList<String>();
        private final Resource m_resource;
        private int m_pos = 0;

        Expression(String text, Resource resource)
        {
            for (Matcher matcher = TOKEN.matcher(text); matcher.find();)
            {
                m_tokens.add(matcher.group());
            }
            m_resource = resource;
        }

        boolean evaluate()
        {
            boolean value = or();
            if (m_pos != m_tokens.size())
            {
                throw new IllegalArgumentException("Unexpected " + m_tokens.get(m_pos) + " in " + m_tokens);
            }
            return value;
        }

        private boolean or()
        {
            boolean value = and();
            while (accept("||"))
            {
                value |= and();
            }
            return value;
        }

        private boolean and()
        {
            boolean value = test();
            while (accept("and") || accept("AND") || accept("&&"))
            {
                value &= test();
            }
            return value;
        }

        private boolean test()
        {
            if (accept("("))
            {
                if (accept(")"))
                {
                    return false;
                }
                boolean value = or();
                if (!accept(")"))
                {
                    throw new IllegalArgumentException("Missing ) in " + m_tokens);
                }
                return value;
            }
            String name = next();
            String op = next();
            String value = next().replaceAll("^['\"]|['\"]$", "");
            if (!op.matches("==|=|array-contains"))
            {
                throw new IllegalArgumentException("Unknown operator " + op + " in " + m_tokens);
            }
            return m_resource.properties.getOrDefault(name, List.of()).contains(value);
        }

        private boolean accept(String token)
        {
            boolean accepted = m_pos < m_tokens.size() && m_tokens.get(m_pos).equals(token);
            m_pos += accepted ? 1 : 0;
            return accepted;
        }

        private String next()
        {
            if (m_pos == m_tokens.size())
            {
                throw new IllegalArgumentException("Incomplete expression " + m_tokens);
            }
            return m_tokens.get(m_pos++);
        }
    }
}
