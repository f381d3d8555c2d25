// Stand-in for the report server, which can't be had here.
package com.inet.plugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds what the plugins register, by type and in the order registered.
 */
public class ServerPluginManager
{
    private static ServerPluginManager instance;

    private final Map<Class<?>, List<Object>> registered = new HashMap<>();

    private final Set<String> loaded = new HashSet<>( List.of( "reporting", "remotegui" ) );

    /**
     * Creates the manager of the server, which from now on is the instance.
     * @param pluginIds the ids of the loaded plugins, beside the server's own
     */
    public ServerPluginManager( Collection<String> pluginIds )
    {
        loaded.addAll( pluginIds );
        instance = this;
    }

    /**
     * @return the manager of the server that was started last
     */
    public static ServerPluginManager getInstance()
    {
        return instance;
    }

    /**
     * Registers an extension.
     * @param type the type that it is registered as
     * @param extension the extension
     * @param <T> the type
     */
    public <T> void register( Class<T> type, T extension )
    {
        registered.computeIfAbsent( type, key -> new ArrayList<>() ).add( extension );
    }

    /**
     * @param type the type
     * @param <T> the type
     * @return the extensions registered as that type, in the order registered
     */
    @SuppressWarnings( "unchecked" )
    public <T> List<T> get( Class<T> type )
    {
        return (List<T>)registered.getOrDefault( type, List.of() );
    }

    /**
     * @param id the id of a plugin
     * @return whether that plugin is loaded
     */
    public boolean isPluginLoaded( String id )
    {
        return loaded.contains( id );
    }
}
