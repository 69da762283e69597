// Stand-in for the Jazz web UI framework.
package net.jazz.ajax.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Util
{
	public static StringBuilder stringBuilder(InputStream in) throws IOException
	{
		try (in)
		{
			return new StringBuilder(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}
}
