/*
 * Loads the plug-in's resource provider through Host.start, then checks that an unknown id gives
 * null and that for three locales it writes a CKEditor script with the base path and chosen
 * language.
 */
package com.fenmevo.internal;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import net.jazz.ajax.Host;
import net.jazz.ajax.model.RenderContext;
import net.jazz.ajax.model.ResourceProvider;

import org.junit.Test;

public class CkEditorResourceProviderTest
{
	@Test
	public void writesBasePathScriptAndBestLanguage() throws Exception
	{
		ResourceProvider provider = Host.start();
		assertNull(provider.provide("other"));
		// Pairs of requested locale tag and expected language: an exact regional match, a fallback
		// to the bare language, and an unknown tag falling back to en.
		String[][] cases = {{"pt-BR", "pt-br"}, {"de-DE", "de"}, {"xx", "en"}};
		for (String[] c : cases)
		{
			StringBuilder out = new StringBuilder();
			provider.provide("com.fenmevo").write(out, new RenderContext("/jazz", Locale.forLanguageTag(c[0])));
			String text = out.toString();
			assertTrue(text.startsWith("CKEDITOR_BASEPATH= '/jazz/web/com.fenmevo/ckeditor/';\n"));
			assertTrue(text.contains("CKEDITOR.lang['" + c[1] + "']"));
			assertTrue(text.endsWith("CKEDITOR.lang.detect= function() { return \"" + c[1] + "\"; };\n"));
		}
	}
}
