// Stand-in for the Jazz web UI framework.
package net.jazz.ajax.model;

import java.util.Locale;

public class RenderContext
{
	public final String base;
	public final Locale locale;

	public RenderContext(String base, Locale locale)
	{
		this.base = base;
		this.locale = locale;
	}
}
