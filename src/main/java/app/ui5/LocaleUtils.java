package app.ui5;

import android.content.res.Configuration;
import android.os.LocaleList;

import app.locale.LocaleSet;

public abstract class LocaleUtils {

	/**
	 * derivedConfig takes newConfig's locales only when the check fails; otherwise it is left
	 * untouched. The list and the single locale field are set together.
	 */
	public static void copyLocales(Configuration baseConfig,
			Configuration newConfig, Configuration derivedConfig) {
		LocaleList baseLocales = baseConfig.getLocales();
		LocaleList localesToInherit = newConfig.getLocales();
		if (!com.google.android.material.datepicker.v_2.n(localesToInherit, baseLocales)) {
			derivedConfig.setLocales(localesToInherit);
			derivedConfig.locale = newConfig.locale;
		}
	}


	public static LocaleSet getAppLocales(Configuration appConfig) {
		return LocaleSet.fromLanguageTags(appConfig.getLocales().toLanguageTags());
	}


	/**
	 * Changes the process-wide default locale list.
	 */
	public static void setDefaultLocales(LocaleSet locales) {
		LocaleList.setDefault(LocaleList.forLanguageTags(locales.delegate
				.toLanguageTags()));
	}


	public static void applyLocales(Configuration appConfig,
			LocaleSet locales) {
		appConfig.setLocales(LocaleList.forLanguageTags(locales.delegate
				.toLanguageTags()));
	}
}
