/*
 * Client side of the flag binder interface. Each call writes the interface token and then its
 * arguments, and sends them under a fixed transaction code: init 1, boolean 2, int 3, long 4,
 * string 5. Each getter reads one value back from the reply. A getter returns its own default
 * value when the call fails.
 */
package flags;

public final class FlagProviderProxy implements FlagProvider, android.os.IInterface {
	public final android.os.IBinder binder;
	
	public FlagProviderProxy(android.os.IBinder binder) {
		this.binder = binder;
	}

	@Override
	public final android.os.IBinder asBinder() {
		return binder;
	}

	@Override
	public final void init(com.google.android.gms.dynamic.IObjectWrapper wrapper) {
		android.os.Parcel data = obtain();
		data.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
		transact(1, data);
	}

	@Override
	public final boolean getBooleanFlagValue(String key, boolean defaultValue, int scope) {
		android.os.Parcel data = obtain();
		// The argument order key, default, scope must match the order in which the remote side
		// reads them.
		data.writeString(key);
		// Booleans travel as ints, and any nonzero reply reads as true; for example, 2 gives true.
		data.writeInt(defaultValue ? 1 : 0);
		data.writeInt(scope);
		android.os.Parcel reply = transact(2, data);
		if (reply == null) {
			return defaultValue;
		}
		boolean value = reply.readInt() != 0;
		// The reply is recycled only after its value has been read.
		reply.recycle();
		return value;
	}

	@Override
	public final int getIntFlagValue(String key, int defaultValue, int scope) {
		android.os.Parcel data = obtain();
		data.writeString(key);
		data.writeInt(defaultValue);
		data.writeInt(scope);
		android.os.Parcel reply = transact(3, data);
		if (reply == null) {
			return defaultValue;
		}
		int value = reply.readInt();
		reply.recycle();
		return value;
	}

	@Override
	public final long getLongFlagValue(String key, long defaultValue, int scope) {
		android.os.Parcel data = obtain();
		data.writeString(key);
		data.writeLong(defaultValue);
		data.writeInt(scope);
		android.os.Parcel reply = transact(4, data);
		if (reply == null) {
			return defaultValue;
		}
		long value = reply.readLong();
		reply.recycle();
		return value;
	}

	@Override
	public final String getStringFlagValue(String key, String defaultValue, int scope) {
		android.os.Parcel data = obtain();
		data.writeString(key);
		data.writeString(defaultValue);
		data.writeInt(scope);
		android.os.Parcel reply = transact(5, data);
		if (reply == null) {
			return defaultValue;
		}
		String value = reply.readString();
		reply.recycle();
		return value;
	}

	private android.os.Parcel obtain() {
		android.os.Parcel data = android.os.Parcel.obtain();
		// The remote side checks this token first, so it must equal the descriptor passed to
		// FlagProviderStub's constructor.
		data.writeInterfaceToken("com.google.android.gms.flags.IFlagProvider");
		return data;
	}

	/**
	 * Sends one call over the binder; a failed call gives null so the caller falls back to its
	 * default value.
	 */
	private android.os.Parcel transact(int code, android.os.Parcel data) {
		android.os.Parcel reply = android.os.Parcel.obtain();
		try {
			binder.transact(code, data, reply, 0);
			// readException rethrows an exception reported by the remote side, and the catch below
			// turns it into a null reply.
			reply.readException();
			return reply;
		} catch (android.os.RemoteException | RuntimeException e) {
			reply.recycle();
			return null;
		} finally {
			// data is recycled on every path, success or failure, so callers must not touch it
			// after this call.
			data.recycle();
		}
	}
}
