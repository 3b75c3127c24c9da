// Stand-in for ksoap2-android (org.ksoap2.serialization): writes the request body of a SOAP 1.1
// call and reads the answer's body back into a SoapObject (or a SoapFault).
package org.ksoap2.serialization;

import android.util.Base64;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /**
     * Nothing in this stub reads dotNet, so setting it leaves the request unchanged; in ksoap2 it
     * changes how the request is encoded for .NET services.
     */
    public boolean dotNet;
    boolean base64Bytes;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The request, as the XML text that goes over the wire. */
    public String toXml() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Header />");
        sb.append("<v:Body>");
        if (bodyOut instanceof SoapObject) writeObject(sb, (SoapObject) bodyOut, true);
        sb.append("</v:Body></v:Envelope>");
        return sb.toString();
    }

    private void writeObject(StringBuilder sb, SoapObject o, boolean top) {
        sb.append('<').append(o.getName());
        if (top && o.getNamespace() != null) sb.append(" xmlns=\"").append(escape(o.getNamespace()).replace("\"", "&quot;")).append('"');
        sb.append('>');
        for (int i = 0; i < o.getPropertyCount(); i++) {
            PropertyInfo p = o.getPropertyInfo(i);
            Object v = p.getValue();
            if (v instanceof SoapObject) {
                writeObject(sb, (SoapObject) v, false);
                continue;
            }
            sb.append('<').append(p.getName()).append('>');
            // A byte[] value is base64-encoded whether or not MarshalBase64 was registered, since
            // base64Bytes is never read; ksoap2 can serialize byte[] only once MarshalBase64 is
            // registered.
            if (v instanceof byte[]) {
                sb.append(Base64.encodeToString((byte[]) v, Base64.NO_WRAP));
            } else if (v != null) {
                sb.append(escape(String.valueOf(v)));
            }
            sb.append("</").append(p.getName()).append('>');
        }
        sb.append("</").append(o.getName()).append('>');
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Reads the answer: bodyIn becomes the first element of the body, or a SoapFault. */
    public void parseResponse(String xml) throws XmlPullParserException, IOException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(xml));
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && "Body".equals(parser.getName())) {
                break;
            }
        }
        bodyIn = null;
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                if ("Fault".equals(parser.getName())) {
                    SoapObject fault = readObject(parser);
                    bodyIn = new SoapFault(text(fault, "faultcode"), text(fault, "faultstring"));
                } else {
                    bodyIn = readObject(parser);
                }
                return;
            }
            if (event == XmlPullParser.END_TAG) return;
        }
    }

    private static String text(SoapObject o, String name) {
        for (int i = 0; i < o.getPropertyCount(); i++) {
            if (name.equals(o.getPropertyInfo(i).getName())) return String.valueOf(o.getProperty(i));
        }
        return null;
    }

    /** The parser stands on a start tag; leaves it on the matching end tag. */
    private static SoapObject readObject(XmlPullParser parser) throws XmlPullParserException, IOException {
        SoapObject o = new SoapObject(parser.getNamespace(), parser.getName());
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event != XmlPullParser.START_TAG) continue;
            String name = parser.getName();
            StringBuilder text = new StringBuilder();
            SoapObject child = null;
            int e;
            while ((e = parser.next()) != XmlPullParser.END_TAG) {
                if (e == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (e == XmlPullParser.START_TAG) {
                    if (child == null) child = new SoapObject(null, name);
                    SoapObject grand = readObject(parser);
                    child.addProperty(grand.getName(), grand.getPropertyCount() == 0 ? "" : grand);
                }
            }
            // A value with no child elements is stored as a String, and an element marked nil
            // gives an empty string; ksoap2 gives a SoapPrimitive for simple values and null for
            // nil ones.
            o.addProperty(name, child != null ? child : text.toString());
        }
        return o;
    }
}
