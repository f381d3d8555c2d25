// Stand-in for the report server, which can't be had here.
package com.inet.plugin;

/**
 * A plugin of the report server: the server calls init, then registerExtension, on every loaded plugin.
 */
public interface ServerPlugin
{
    /** Called when the server starts. */
    void init( ServerPluginManager spm );

    /** Registers the plugin's extensions. */
    void registerExtension( ServerPluginManager spm );

    /** Called when the server resets. */
    void reset();

    /** Called when the server restarts. */
    void restart();

    /** Registers the plugin's help pages; most plugins have none. */
    default void registerHelp( HelpProviderContainer helpContainer )
    {
    }

    /** Called when the plugin is uninstalled; most plugins have nothing to do. */
    default void uninstall( boolean isFullUninstall )
    {
    }
}
