// Stand-in for the Jazz web UI framework.
package net.jazz.ajax.model;

import java.io.IOException;

public abstract class Resource
{
	public Resource(String type, String id)
	{
	}

	public abstract void write(Appendable out, RenderContext context) throws IOException;

	public abstract void getState(RenderContext context, State state);

	public static class State
	{
		public long first = Long.MIN_VALUE;
		public long second = Long.MIN_VALUE;

		public void merge(long first, long second)
		{
			this.first = Math.max(this.first, first);
			this.second = Math.max(this.second, second);
		}
	}
}
