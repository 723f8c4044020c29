package flags;

/**
 * Wraps a binder, and asBinder hands back that same binder unchanged.
 */
public final class FlagProviderProxy implements FlagProvider, android.os.IInterface {
	public final android.os.IBinder binder;
	
	public FlagProviderProxy(android.os.IBinder binder) {
		this.binder = binder;
	}

	@Override
	public final android.os.IBinder asBinder() {
		return binder;
	}
	
}
