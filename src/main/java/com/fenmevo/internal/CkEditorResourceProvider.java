/*
 * Serves one JavaScript resource, for the id "com.fenmevo". Its output is a global base-path
 * assignment, then the bundled ckeditor.js, then a language file chosen from the request locale.
 * It ends with a detect function that returns that locale's code. Both scripts are read from the
 * same bundle under resources/ckeditor/.
 */
package com.fenmevo.internal;

import java.io.IOException;
import java.net.URL;
import java.util.Locale;

import net.jazz.ajax.internal.util.Util;
import net.jazz.ajax.model.JavaScriptResource;
import net.jazz.ajax.model.RenderContext;
import net.jazz.ajax.model.Resource;
import net.jazz.ajax.model.ResourceProvider;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class CkEditorResourceProvider extends ResourceProvider
{
	
	private final static String CKEDITOR_BUNDLE = "com.fenmevo";
	private final static String CKEDITOR_BASE_PATH = "resources/ckeditor/";
	private final static String CKEDITOR_ID = "com.fenmevo";

	public Resource provide(String resourceId)
	{
		
		// Any other id yields null, so other providers can answer it; each match creates a new
		// resource.
		if (CKEDITOR_ID.equals(resourceId))
		{
			return new CKEditorResource(CKEDITOR_ID);
		}
		return null;
	}

	private static class CKEditorResource extends Resource
	{
		
		private CKEditorResource(String id) 
		{
			super(JavaScriptResource.TYPE, id);
		}
		
		public void write(Appendable out, RenderContext context) throws IOException
		{
			// The base-path assignment is emitted first so it precedes the editor script in the
			// output.
			appendCKEditorConfig(out, context);
			appendCkEditor(out); 
			appendLanguage(out, context);
		}
		
		private void appendCKEditorConfig(Appendable out, RenderContext context) throws IOException {
			// For a context base of "/ccm" this writes CKEDITOR_BASEPATH=
			// '/ccm/web/com.fenmevo/ckeditor/';.
			out.append("CKEDITOR_BASEPATH= '" + context.base + "/web/" + CKEDITOR_ID + "/ckeditor/" + "';");
			out.append("\n");			
		}

		private void appendCkEditor(Appendable out) throws IOException 
		{
			Bundle bundle =  Platform.getBundle(CKEDITOR_BUNDLE);
			URL url = bundle.getEntry(CKEDITOR_BASE_PATH + "ckeditor.js");	
			out.append(Util.stringBuilder(url.openStream()));
			out.append("\n");
		}
		
		public void getState(RenderContext aRenderContext, State aState)
		{
			aState.merge(0, -1);
		}

		private void appendLanguage(Appendable out, RenderContext context) throws IOException
		{
			URL languageFile = null;
			String actualLocaleToUse = null;
			
			String country = context.locale.getCountry().toLowerCase(Locale.ROOT);
			String language = context.locale.getLanguage().toLowerCase(Locale.ROOT);
			
			// Both parts are lower-cased, so a French-Canadian locale tries "fr-ca", then "fr",
			// then "en"; with no country the first candidate ends in a bare hyphen.
			String[] localesToTry = {language + "-" + country, language, "en"};
			
			// Use the first language file that exists: language-country, then language, then English
			for (int localeIdx = 0; localeIdx < localesToTry.length && languageFile == null; localeIdx++)
			{
				actualLocaleToUse = localesToTry[localeIdx];
				languageFile = Platform.getBundle(CKEDITOR_BUNDLE).getEntry(CKEDITOR_BASE_PATH+ "lang/" + actualLocaleToUse +".js");
			}
			
			out.append(Util.stringBuilder(languageFile.openStream()));
			out.append("\n");
			// Reports the code whose file was actually loaded, so "fr" when only fr.js exists.
			out.append("CKEDITOR.lang.detect= function() { return \""+actualLocaleToUse+"\"; };");
			out.append("\n");
		};
	
	
		
	}

	
}
