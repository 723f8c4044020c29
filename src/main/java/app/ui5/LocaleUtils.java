/*
 * Moves locale lists between Configuration objects, the process default and LocaleListCompat by
 * converting through language-tag strings.
 */
package app.ui5;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.util.Objects;

public abstract class LocaleUtils {

	public static void copyLocales(Configuration baseConfig,
			Configuration newConfig, Configuration derivedConfig) {
		LocaleList baseLocales = baseConfig.getLocales();
		LocaleList localesToInherit = newConfig.getLocales();
		// derivedConfig is written only when the two locale lists differ. The deprecated locale
		// field is copied as well so that code reading it agrees.
		if (!Objects.equals(localesToInherit, baseLocales)) {
			derivedConfig.setLocales(localesToInherit);
			derivedConfig.locale = newConfig.locale;
		}
	}


	public static LocaleListCompat getAppLocales(Configuration appConfig) {
		// The list is rebuilt from its comma-joined tag string, for example "en-US,fr" gives a
		// two-entry list in the same order.
		return LocaleListCompat.forLanguageTags(appConfig.getLocales().toLanguageTags());
	}


	public static void setDefaultLocales(LocaleListCompat locales) {
		LocaleList.setDefault(LocaleList.forLanguageTags(locales
				.toLanguageTags()));
	}


	public static void applyLocales(Configuration appConfig,
			LocaleListCompat locales) {
		appConfig.setLocales(LocaleList.forLanguageTags(locales
				.toLanguageTags()));
	}
}
