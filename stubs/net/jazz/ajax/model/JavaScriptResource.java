// Stand-in for the Jazz web UI framework.
package net.jazz.ajax.model;

public class JavaScriptResource
{
	public static final String TYPE = "js";
}
