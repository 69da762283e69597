// Stand-in for the Jazz server: runs the plug-in in Equinox.
package net.jazz.ajax;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;

import net.jazz.ajax.model.RenderContext;
import net.jazz.ajax.model.Resource;
import net.jazz.ajax.model.ResourceProvider;

import org.eclipse.osgi.launch.EquinoxFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

public class Host
{
	public static ResourceProvider start() throws Exception
	{
		Framework framework = new EquinoxFactory().newFramework(Map.of(
			"org.osgi.framework.storage", Files.createTempDirectory("osgi").toString(),
			"org.osgi.framework.system.packages.extra", "net.jazz.ajax.internal.util,net.jazz.ajax.model"));
		framework.start();
		Bundle plugin = null;
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
		{
			if (!entry.contains("org.eclipse.osgi-"))
			{
				Bundle bundle = framework.getBundleContext().installBundle("reference:file:" + entry);
				plugin = "com.fenmevo".equals(bundle.getSymbolicName()) ? bundle : plugin;
			}
		}
		return (ResourceProvider) plugin.loadClass("com.fenmevo.internal.CkEditorResourceProvider").getConstructor().newInstance();
	}

	public static void main(String[] args) throws Exception
	{
		Resource resource = start().provide("com.fenmevo");
		RenderContext context = new RenderContext(args[0], Locale.forLanguageTag(args[1]));
		Resource.State state = new Resource.State();
		resource.getState(context, state);
		resource.write(System.out, context);
		System.out.println(state.first + " " + state.second);
		System.exit(0);
	}
}
