/*
 * Turns a log message into JSON text indented four spaces when it begins with a brace or bracket,
 * keeps any other or unparsable text as given, and puts the header line before it between two
 * printLine calls.
 */
package com.welbelia.utils.resource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json log
 * 
 */
public class JsonLog {
	static int JSON_INDENT = 4;
	static String LINE_SEPARATOR = System.getProperty("line.separator");

	public static void printJson(String tag, String msg, String headString) {

		String message;

		try {
			// Only the first character picks the parser, so text with leading spaces stays
			// unformatted.
			if (msg.startsWith("{")) {
				JSONObject jsonObject = new JSONObject(msg);
				message = jsonObject.toString(JSON_INDENT);
			} else if (msg.startsWith("[")) {
				JSONArray jsonArray = new JSONArray(msg);
				message = jsonArray.toString(JSON_INDENT);
			} else {
				message = msg;
			}
		} catch (JSONException e) {
			message = msg;
		}

		printLine(tag, true);
		message = headString + LINE_SEPARATOR + message;
		message.split(LINE_SEPARATOR);
		printLine(tag, false);
	}



	public static void printLine(String tag, boolean isTop) {
	}

	
}
