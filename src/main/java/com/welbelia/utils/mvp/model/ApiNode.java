package com.welbelia.utils.mvp.model;

import java.util.Map;

/**
 * The body of a web service call sent over HTTPS: a SOAP 1.2 envelope whose body element is the
 * method, in the "http://tempuri.org/" namespace, holding one element per argument. The argument
 * values come already escaped.
 */
public class ApiNode {
    public static final String CONTENT_TYPE = "application/soap+xml; charset=utf-8";
    public static final String NAMESPACE = "http://tempuri.org/";

    /**
     * @param remoteInterface the service's interface name (the SOAP 1.2 body does not carry it)
     * @param url             the service's address (the body does not carry it either)
     */
    public static String getParameter1(String methodName, Map<String, String> params, String remoteInterface, String url) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"")
                .append(" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"")
                .append(" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">")
                .append("<soap12:Body>")
                .append('<').append(methodName).append(" xmlns=\"").append(NAMESPACE).append("\">");
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append('<').append(e.getKey()).append('>')
                    .append(e.getValue() == null ? "" : e.getValue())
                    .append("</").append(e.getKey()).append('>');
        }
        sb.append("</").append(methodName).append('>')
                .append("</soap12:Body></soap12:Envelope>");
        return sb.toString();
    }
}
