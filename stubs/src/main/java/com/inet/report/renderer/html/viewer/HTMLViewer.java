// Stand-in for the report server, which can't be had here.
package com.inet.report.renderer.html.viewer;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The HTML viewer that the report servlet hands a report request to.
 */
public interface HTMLViewer
{
    /**
     * Answers the viewer page of a report.
     * @param request the request, with the report properties as its attribute reportProps
     * @param response the response
     * @param pluginOut the response's output
     * @param reportProps the report properties
     * @throws IOException if it can't be answered
     */
    void sendHtmlViewer( HttpServletRequest request, HttpServletResponse response, OutputStream pluginOut, Properties reportProps ) throws IOException;
}
