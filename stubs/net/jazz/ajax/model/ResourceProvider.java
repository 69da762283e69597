// Stand-in for the Jazz web UI framework.
package net.jazz.ajax.model;

public abstract class ResourceProvider
{
	public abstract Resource provide(String resourceId);
}
