/*
 * Resolves a binder into a FlagProvider. A null binder gives null, a same-process object that
 * already implements the interface is returned as is, and any other binder is wrapped in a proxy.
 */
package flags;

public abstract class FlagProviderStub extends com.google.android.gms.internal.common.zzb implements FlagProvider {

	public FlagProviderStub() {
		super("com.google.android.gms.flags.IFlagProvider");
	}

	public static FlagProvider asInterface(android.os.IBinder binder) {
		if(binder == null) {
			return null;
		}
		
		android.os.IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
		
		if(iinterface instanceof FlagProvider) {
			return ((FlagProvider) iinterface);
		}
		
		return (new FlagProviderProxy(binder));
	}

}
