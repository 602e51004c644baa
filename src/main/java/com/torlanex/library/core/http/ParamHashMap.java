package com.torlanex.library.core.http;

import java.util.HashMap;

/**
 * The parameters of a request of the older layer (sent as form fields).
 */
public class ParamHashMap extends HashMap<String, Object> {
}
