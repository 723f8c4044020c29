package app.welravio.tasks;

import aead.AesEaxParameters;
import aead.AesGcmParameters;
import aead.AesGcmSivParameters;
import aead.ChaCha20Poly1305Key;
import aead.Variant;
import aead.XChaCha20Poly1305Key;
import app.proto.keyformat.AesEaxKeyProto;
import app.proto.keyformat.AesGcmKeyProto;
import app.proto.keyformat.AesGcmSivKeyProto;
import app.proto.keyformat.ChaCha20Poly1305KeyProto;
import app.proto.keyformat.OutputPrefixType;
import app.proto.keyformat.XChaCha20Poly1305KeyProto;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import app.dispatch3.CallbackDispatcher;
import dispatch.CallbackEntry;
import dispatch.CallbackRegistry;
import eaxkeys.AesEaxKeyBuilder;
import app.error.TagOperationException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import gcmkeys.AesGcmKeyBuilder;
import kotlin.jvm.internal.Intrinsics;
import keys.Key;
import keys.SecretKeyAccess;
import secrets.SecretBytes;

import android.util.Log;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.alnovik.welravio.bean.BasePageResponse;
import com.alnovik.welravio.bean.Visitor;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;
import java.util.Set;

/* Each instance serves one callback role, picked by kind. */
public final class TagTaskDispatcher implements TaskStep, com.google.crypto.tink.internal.d_2, ComponentFactory, Consumer, Function, Action {
    /**
     * Fixed at construction. Each interface method reads only the kinds it knows, and any other
     * kind falls to that method's default branch.
     */
    public final int kind;

    public TagTaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // com.google.crypto.tink.internal.d_2
    public Key a(com.google.crypto.tink.internal.q_2 serialization) throws GeneralSecurityException {
        SecretKeyAccess access = SecretKeyAccess.INSTANCE;
        // Kinds 4 to 7 parse AES-EAX, AES-GCM, AES-GCM-SIV and ChaCha20-Poly1305 keys. Every other
        // kind goes to the XChaCha20-Poly1305 parser.
        switch (this.kind) {
            case 4:
                // The type URL must match exactly. A mismatch throws IllegalArgumentException, not
                // GeneralSecurityException, so callers that catch only the latter will not stop
                // it.
                if (!((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    AesEaxKeyProto keyProto = AesEaxKeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.h_2) serialization.d, com.google.crypto.tink.shaded.protobuf.o_2.a());
                    // The proto is parsed before the version check, so a malformed body fails with
                    // the parse error whatever its version.
                    if (keyProto.getVersion() == 0) {
                        Variant variant = Variant.EAX_NO_PREFIX;
                        int size = keyProto.getKeyValue().size();
                        // Key size is checked before the prefix type, so a bad size is reported
                        // first. For example, a 20-byte key fails here whatever its prefix.
                        if (size != 16 && size != 24 && size != 32) {
                            String message = String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size));
                            throw new InvalidAlgorithmParameterException(message);
                        }
                        int ivSize = keyProto.getParams().getIvSize();
                        // Only the IV size comes from the proto. The tag size is fixed at 16 bytes
                        // below.
                        if (ivSize != 12 && ivSize != 16) {
                            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                        }
                        OutputPrefixType prefixType = (OutputPrefixType) serialization.f;
                        // This mapping depends on the declaration order of OutputPrefixType.
                        // Ordinal 1 gives the Tink variant, 2 and 4 give the Crunchy variant, and
                        // 3 keeps the no-prefix default set above. Ordinal 0 or anything past 4
                        // throws. Reordering that enum changes which variant is built.
                        int ordinal = prefixType.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    variant = Variant.EAX_CRUNCHY;
                                }
                            } else {
                                variant = Variant.EAX_CRUNCHY;
                            }
                        } else {
                            variant = Variant.EAX_TINK;
                        }
                        AesEaxParameters parameters = new AesEaxParameters(size, ivSize, 16, variant);
                        AesEaxKeyBuilder builder = new AesEaxKeyBuilder();
                        builder.keyBytes = null;
                        builder.idRequirement = null;
                        builder.parameters = parameters;
                        builder.keyBytes = SecretBytes.copyFrom(keyProto.getKeyValue().k(), access);
                        // The id requirement is taken from the serialization as it stands.
                        builder.idRequirement = (Integer) serialization.g;
                        return builder.build();
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (com.google.crypto.tink.shaded.protobuf.C_2 ex) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            case 5:
                if (!((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    AesGcmKeyProto keyProto = AesGcmKeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.h_2) serialization.d, com.google.crypto.tink.shaded.protobuf.o_2.a());
                    if (keyProto.getVersion() == 0) {
                        Variant variant = Variant.GCM_NO_PREFIX;
                        int size = keyProto.getKeyValue().size();
                        if (size != 16 && size != 24 && size != 32) {
                            String message = String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size));
                            throw new InvalidAlgorithmParameterException(message);
                        }
                        OutputPrefixType prefixType = (OutputPrefixType) serialization.f;
                        int ordinal = prefixType.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    variant = Variant.GCM_CRUNCHY;
                                }
                            } else {
                                variant = Variant.GCM_CRUNCHY;
                            }
                        } else {
                            variant = Variant.GCM_TINK;
                        }
                        // GCM always uses a 12-byte IV and a 16-byte tag. Neither is read from the
                        // proto.
                        AesGcmParameters parameters = new AesGcmParameters(size, 12, 16, variant);
                        AesGcmKeyBuilder builder = new AesGcmKeyBuilder(4);
                        builder.keyBytes = null;
                        builder.idRequirement = null;
                        builder.parameters = parameters;
                        builder.keyBytes = SecretBytes.copyFrom(keyProto.getKeyValue().k(), access);
                        builder.idRequirement = (Integer) serialization.g;
                        return builder.build();
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (com.google.crypto.tink.shaded.protobuf.C_2 ex) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            case 6:
                if (!((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    AesGcmSivKeyProto keyProto = AesGcmSivKeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.h_2) serialization.d, com.google.crypto.tink.shaded.protobuf.o_2.a());
                    if (keyProto.getVersion() == 0) {
                        Variant variant = Variant.GCM_SIV_NO_PREFIX;
                        int size = keyProto.getKeyValue().size();
                        // GCM-SIV accepts 16 or 32 bytes only, so a 24-byte key that EAX or GCM
                        // would take is rejected here.
                        if (size != 16 && size != 32) {
                            String message = String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size));
                            throw new InvalidAlgorithmParameterException(message);
                        }
                        OutputPrefixType prefixType = (OutputPrefixType) serialization.f;
                        int ordinal = prefixType.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    variant = Variant.GCM_SIV_CRUNCHY;
                                }
                            } else {
                                variant = Variant.GCM_SIV_CRUNCHY;
                            }
                        } else {
                            variant = Variant.GCM_SIV_TINK;
                        }
                        AesGcmSivParameters parameters = new AesGcmSivParameters(size, variant);
                        com.facebook.B_2 builder = new com.facebook.B_2('\0', 4);
                        builder.p = null;
                        builder.q = null;
                        builder.o = parameters;
                        builder.p = SecretBytes.copyFrom(keyProto.getKeyValue().k(), access);
                        builder.q = (Integer) serialization.g;
                        return builder.j();
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (com.google.crypto.tink.shaded.protobuf.C_2 ex) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            case 7:
                if (!((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    ChaCha20Poly1305KeyProto keyProto = ChaCha20Poly1305KeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.h_2) serialization.d, com.google.crypto.tink.shaded.protobuf.o_2.a());
                    if (keyProto.getVersion() == 0) {
                        OutputPrefixType prefixType = (OutputPrefixType) serialization.f;
                        int ordinal = prefixType.ordinal();
                        // This is the same ordinal mapping as in the AES cases, written as one
                        // expression. Null marks an unmapped ordinal and becomes the exception
                        // below.
                        Variant variant = ordinal != 1 ? (ordinal == 2 || ordinal == 4) ? Variant.CHACHA_CRUNCHY : ordinal == 3 ? Variant.CHACHA_NO_PREFIX : null : Variant.CHACHA_TINK;
                        if (variant != null) {
                            return ChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(keyProto.getKeyValue().k(), access), (Integer) serialization.g);
                        }
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (com.google.crypto.tink.shaded.protobuf.C_2 ex) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            default:
                // This branch is reached by any kind not listed above, including kinds meant for
                // the other interfaces.
                if (!((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    XChaCha20Poly1305KeyProto keyProto = XChaCha20Poly1305KeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.h_2) serialization.d, com.google.crypto.tink.shaded.protobuf.o_2.a());
                    if (keyProto.getVersion() == 0) {
                        OutputPrefixType prefixType = (OutputPrefixType) serialization.f;
                        int ordinal = prefixType.ordinal();
                        Variant variant = ordinal != 1 ? (ordinal == 2 || ordinal == 4) ? Variant.XCHACHA_CRUNCHY : ordinal == 3 ? Variant.XCHACHA_NO_PREFIX : null : Variant.XCHACHA_TINK;
                        if (variant != null) {
                            return XChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(keyProto.getKeyValue().k(), access), (Integer) serialization.g);
                        }
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (com.google.crypto.tink.shaded.protobuf.C_2 ex) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        try {
            List results;
            switch (this.kind) {
                case 21:
                    // Kind 21 reduces a page response to its first visitor. A set error field
                    // throws, and an empty result list yields null.
                    BasePageResponse it = (BasePageResponse) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (it.getError() != null) {
                        throw new TagOperationException(2);
                    }
                    List visitors = (List) it.getSuccess().getResults();
                    return !visitors.isEmpty() ? (Visitor) visitors.get(0) : null;
                default:
                    // Other kinds return the result list as it stands, without looking at the
                    // error field.
                    Intrinsics.checkNotNullParameter((BasePageResponse) obj, "it");
                    results = (List) ((BasePageResponse) obj).getSuccess().getResults();
                    return results;
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged even though apply declares none. The throw
            // keyword here only lets the compiler see that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 9:
                Set entries = container.setOf(CallbackEntry.class);
                CallbackDispatcher callbackDispatcher = CallbackDispatcher.instance;
                // The shared dispatcher is created once. The second null check inside the lock
                // stops two threads that both saw null from each building one, so every registry
                // gets the same dispatcher.
                if (callbackDispatcher == null) {
                    synchronized (CallbackDispatcher.class) {
                        callbackDispatcher = CallbackDispatcher.instance;
                        if (callbackDispatcher == null) {
                            callbackDispatcher = new CallbackDispatcher(0);
                            CallbackDispatcher.instance = callbackDispatcher;
                        }
                    }
                }
                return new CallbackRegistry(entries, callbackDispatcher);
            case 11:
                // Kinds 11 to 15 and every other kind each use a different
                // FirebaseSessionsRegistrar factory, and the container is passed straight through.
                return FirebaseSessionsRegistrar.f(container);
            case 12:
                return FirebaseSessionsRegistrar.e(container);
            case 13:
                return FirebaseSessionsRegistrar.d(container);
            case 14:
                return FirebaseSessionsRegistrar.c(container);
            case 15:
                return FirebaseSessionsRegistrar.a(container);
            default:
                return FirebaseSessionsRegistrar.b(container);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Each kind only logs a fixed message, and the throwable itself is not logged. The cast
        // still runs, so an argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 17:
                Throwable reloadError = (Throwable) obj;
                Log.e("WelraVio", ">> handleTagListReload error");
                break;
            case 18:
                Throwable queryError = (Throwable) obj;
                Log.e("WelraVio", ">> WelraVio OnQueryBeaconListener error");
                break;
            case 19:
                // Kind 19 receives a list, not a throwable, and does nothing with it.
                List it = (List) obj;
                break;
            case 20:
                Throwable saveError = (Throwable) obj;
                Log.e("WelraVio", ">> saveNotification error");
                break;
            case 23:
                Throwable deleteExpiredError = (Throwable) obj;
                Log.e("WelraVio", ">> deleteExpiredTags error");
                break;
            case 25:
                Throwable listError = (Throwable) obj;
                Log.e("WelraVio", ">> getTagList error");
                break;
            case 26:
                Throwable checkError = (Throwable) obj;
                Log.e("WelraVio", ">> checkTagValidity checkFinal deleteTag error");
                break;
            case 27:
                Throwable deleteError = (Throwable) obj;
                Log.e("WelraVio", ">> deleteTag error");
                break;
            default:
                Throwable clearError = (Throwable) obj;
                Log.e("WelraVio", ">> clearExpiredTags error");
                break;
        }
    }

    @Override // app.welravio.tasks.TaskStep
    public void runStep(DataStoreValue certificate, DatePickerListener listener, boolean isUpload) {
        // isUpload is not read by any kind. Kind 0 adds the listener, 1 removes it, 2 starts, and
        // any other kind stops.
        switch (this.kind) {
            case 0:
                certificate.addListener(listener);
                break;
            case 1:
                certificate.removeListener(listener);
                break;
            case 2:
                certificate.start();
                break;
            default:
                certificate.stop();
                break;
        }
    }

    @Override // io.reactivex.functions.Action
    public void run() {
        // The same success message is logged whatever the kind.
        Log.d("WelraVio", ">> checkTagValidity checkFinal success");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
