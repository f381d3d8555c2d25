// Stand-in for the report server, which can't be had here.
package com.inet.plugin;

/**
 * The help of the server, which plugins add their pages to.
 */
public interface HelpProviderContainer
{
}
