/*
 * Packs several unrelated callback bodies into one class and chooses among them by the immutable
 * kind given at construction. Kinds 4 to 7 and the default of parseKey turn a serialized Tink key
 * into a typed AEAD key after checking its type URL, version, key size and output prefix. Kind 21
 * and the default of apply reduce a paged response to its first visitor or its whole result list.
 * create builds Firebase components for kind 9, kinds 11 to 15 and its default. accept logs
 * errors, runStep drives a store's listener and start/stop calls, and run logs a success line.
 * Apart from kind, the only state touched is the static CallbackDispatcher instance that kind 9
 * creates lazily and then reuses.
 */
package app.welravio.tasks;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import app.dispatch3.CallbackDispatcher;
import dispatch.CallbackEntry;
import dispatch.CallbackRegistry;
import app.error.TagOperationException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.alnovik.welravio.bean.BasePageResponse;
import com.alnovik.welravio.bean.Visitor;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;
import java.util.Set;

/* Each instance serves one callback role, picked by kind. */
public final class TagTaskDispatcher implements TaskStep, KeyParser.KeyParsingFunction<ProtoKeySerialization>, ComponentFactory, Consumer, Function, Action {
    /**
     * Set once and never changed, so each instance keeps one role for its lifetime; a method
     * called with a kind it has no case for runs that method's default branch.
     */
    public final int kind;

    /**
     * No range check is made, so any int is accepted and an unlisted value simply lands in each
     * method's default branch.
     */
    public TagTaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Tink's requireAccess throws GeneralSecurityException when the token is null, so every
        // kind refuses to read secret key bytes without one; it runs before the switch for that
        // reason.
        SecretKeyAccess access = SecretKeyAccess.requireAccess(secretKeyAccess);
        switch (this.kind) {
            case 4:
                // A wrong URL raises the unchecked IllegalArgumentException, not the declared
                // GeneralSecurityException, so a caller that catches only the latter will not see
                // it.
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    // Parsed with an empty extension registry; a protobuf decode failure is caught
                    // below and rethrown as a GeneralSecurityException with a fixed message and no
                    // cause attached.
                    com.google.crypto.tink.proto.AesEaxKey keyProto = com.google.crypto.tink.proto.AesEaxKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    // Only version 0 is accepted; any other version skips this block and reaches
                    // the throw after it.
                    if (keyProto.getVersion() == 0) {
                        AesEaxParameters.Variant variant = AesEaxParameters.Variant.NO_PREFIX;
                        int size = keyProto.getKeyValue().size();
                        // Example: a 20-byte key fails both checks and throws
                        // InvalidAlgorithmParameterException, which is itself a
                        // GeneralSecurityException, while 16, 24 or 32 bytes pass.
                        if (size != 16 && size != 24 && size != 32) {
                            String message = String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size));
                            throw new InvalidAlgorithmParameterException(message);
                        }
                        // EAX reads its IV size from the stored params and accepts 12 or 16,
                        // whereas the tag size is fixed at 16 when the parameters are built below.
                        int ivSize = keyProto.getParams().getIvSize();
                        if (ivSize != 12 && ivSize != 16) {
                            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                        }
                        OutputPrefixType prefixType = serialization.getOutputPrefixType();
                        // Ordinal 1 gives TINK, 2 and 4 give CRUNCHY, 3 keeps the NO_PREFIX set
                        // above, and any other ordinal, 0 included, throws; for example ordinal 3
                        // fails the first two tests, stops at the third and leaves NO_PREFIX.
                        int ordinal = prefixType.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    variant = AesEaxParameters.Variant.CRUNCHY;
                                }
                            } else {
                                variant = AesEaxParameters.Variant.CRUNCHY;
                            }
                        } else {
                            variant = AesEaxParameters.Variant.TINK;
                        }
                        AesEaxParameters parameters = AesEaxParameters.builder().setKeySizeBytes(size).setIvSizeBytes(ivSize).setTagSizeBytes(16).setVariant(variant).build();
                        AesEaxKey.Builder builder = AesEaxKey.builder();
                        builder.setParameters(parameters);
                        // SecretBytes.copyFrom takes the raw key bytes under the access token
                        // checked at the top, and the id requirement is carried over unchanged
                        // from the serialization.
                        builder.setKeyBytes(SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), access));
                        builder.setIdRequirement(serialization.getIdRequirementOrNull());
                        return builder.build();
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (InvalidProtocolBufferException ex) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            case 5:
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    // Same steps as the EAX case, except that the IV size is not read from the
                    // proto at all but fixed at 12 when the parameters are built.
                    com.google.crypto.tink.proto.AesGcmKey keyProto = com.google.crypto.tink.proto.AesGcmKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() == 0) {
                        AesGcmParameters.Variant variant = AesGcmParameters.Variant.NO_PREFIX;
                        int size = keyProto.getKeyValue().size();
                        if (size != 16 && size != 24 && size != 32) {
                            String message = String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size));
                            throw new InvalidAlgorithmParameterException(message);
                        }
                        OutputPrefixType prefixType = serialization.getOutputPrefixType();
                        int ordinal = prefixType.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    variant = AesGcmParameters.Variant.CRUNCHY;
                                }
                            } else {
                                variant = AesGcmParameters.Variant.CRUNCHY;
                            }
                        } else {
                            variant = AesGcmParameters.Variant.TINK;
                        }
                        // Key size comes from the actual key bytes, so a proto whose stored bytes
                        // are 32 long yields 32-byte parameters.
                        AesGcmParameters parameters = AesGcmParameters.builder().setKeySizeBytes(size).setIvSizeBytes(12).setTagSizeBytes(16).setVariant(variant).build();
                        AesGcmKey.Builder builder = AesGcmKey.builder();
                        builder.setParameters(parameters);
                        builder.setKeyBytes(SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), access));
                        builder.setIdRequirement(serialization.getIdRequirementOrNull());
                        return builder.build();
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (InvalidProtocolBufferException ex) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            case 6:
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.AesGcmSivKey keyProto = com.google.crypto.tink.proto.AesGcmSivKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() == 0) {
                        AesGcmSivParameters.Variant variant = AesGcmSivParameters.Variant.NO_PREFIX;
                        int size = keyProto.getKeyValue().size();
                        // GCM-SIV accepts only 16 or 32 bytes, so a 24-byte key that EAX and GCM
                        // accept is rejected here.
                        if (size != 16 && size != 32) {
                            String message = String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size));
                            throw new InvalidAlgorithmParameterException(message);
                        }
                        OutputPrefixType prefixType = serialization.getOutputPrefixType();
                        int ordinal = prefixType.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    variant = AesGcmSivParameters.Variant.CRUNCHY;
                                }
                            } else {
                                variant = AesGcmSivParameters.Variant.CRUNCHY;
                            }
                        } else {
                            variant = AesGcmSivParameters.Variant.TINK;
                        }
                        // Unlike EAX and GCM, no IV or tag size is set for GCM-SIV; only key size
                        // and variant are given.
                        AesGcmSivParameters parameters = AesGcmSivParameters.builder().setKeySizeBytes(size).setVariant(variant).build();
                        AesGcmSivKey.Builder builder = AesGcmSivKey.builder();
                        builder.setParameters(parameters);
                        builder.setKeyBytes(SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), access));
                        builder.setIdRequirement(serialization.getIdRequirementOrNull());
                        return builder.build();
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (InvalidProtocolBufferException ex) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            case 7:
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.ChaCha20Poly1305Key keyProto = com.google.crypto.tink.proto.ChaCha20Poly1305Key.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() == 0) {
                        OutputPrefixType prefixType = serialization.getOutputPrefixType();
                        int ordinal = prefixType.ordinal();
                        // Nested ternary with the same mapping as the AES cases: ordinal 1 gives
                        // TINK, 2 or 4 give CRUNCHY, 3 gives NO_PREFIX, and anything else gives
                        // null, which leads to the throw below; this method checks no key size.
                        ChaCha20Poly1305Parameters.Variant variant = ordinal != 1 ? (ordinal == 2 || ordinal == 4) ? ChaCha20Poly1305Parameters.Variant.CRUNCHY : ordinal == 3 ? ChaCha20Poly1305Parameters.Variant.NO_PREFIX : null : ChaCha20Poly1305Parameters.Variant.TINK;
                        if (variant != null) {
                            return ChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), access), serialization.getIdRequirementOrNull());
                        }
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (InvalidProtocolBufferException ex) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            // Every kind other than 4 to 7 parses as XChaCha20Poly1305, so a dispatcher built for
            // another role would take this path if parseKey were called on it.
            default:
                if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.XChaCha20Poly1305Key keyProto = com.google.crypto.tink.proto.XChaCha20Poly1305Key.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() == 0) {
                        OutputPrefixType prefixType = serialization.getOutputPrefixType();
                        int ordinal = prefixType.ordinal();
                        // Same ordinal-to-variant mapping as case 7, with null again standing for
                        // an unsupported prefix type.
                        XChaCha20Poly1305Parameters.Variant variant = ordinal != 1 ? (ordinal == 2 || ordinal == 4) ? XChaCha20Poly1305Parameters.Variant.CRUNCHY : ordinal == 3 ? XChaCha20Poly1305Parameters.Variant.NO_PREFIX : null : XChaCha20Poly1305Parameters.Variant.TINK;
                        if (variant != null) {
                            return XChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), access), serialization.getIdRequirementOrNull());
                        }
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } catch (InvalidProtocolBufferException ex) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // RxJava's Function.apply may throw any Exception, but this override declares none, so the
        // catch below rethrows through sneakyThrow to let checked exceptions pass out unwrapped.
        try {
            List results;
            switch (this.kind) {
                case 21:
                    BasePageResponse it = (BasePageResponse) obj;
                    // The Kotlin intrinsic throws NullPointerException when the response is null,
                    // before any field is read.
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Any error object makes this branch fail with TagOperationException(2), even
                    // if a success part is also present.
                    if (it.getError() != null) {
                        throw new TagOperationException(2);
                    }
                    List visitors = (List) it.getSuccess().getResults();
                    // Returns the first visitor only; an empty list gives null, and a list of two
                    // visitors returns the one at index 0.
                    return !visitors.isEmpty() ? (Visitor) visitors.get(0) : null;
                default:
                    // Unlike kind 21, this branch never looks at getError and returns the success
                    // result list as is.
                    Intrinsics.checkNotNullParameter((BasePageResponse) obj, "it");
                    results = (List) ((BasePageResponse) obj).getSuccess().getResults();
                    return results;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, so callers see the TagOperationException or
            // NullPointerException rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 9:
                // Gathers every CallbackEntry registered in the container into one set for the
                // registry built below.
                Set entries = container.setOf(CallbackEntry.class);
                CallbackDispatcher callbackDispatcher = CallbackDispatcher.instance;
                // Lazy creation of the shared dispatcher: the second read inside the synchronized
                // block stops two threads that both saw null from each creating and storing their
                // own instance.
                if (callbackDispatcher == null) {
                    synchronized (CallbackDispatcher.class) {
                        callbackDispatcher = CallbackDispatcher.instance;
                        if (callbackDispatcher == null) {
                            callbackDispatcher = new CallbackDispatcher(0);
                            CallbackDispatcher.instance = callbackDispatcher;
                        }
                    }
                }
                // Every registry created here shares that one dispatcher, while its entry set
                // comes fresh from the container on each call.
                return new CallbackRegistry(entries, callbackDispatcher);
            case 11:
                // Kinds 11 to 15 and the default each hand the container to a different static
                // factory on the registrar and return its result unchanged.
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
                // Every kind not matched above ends here, including kinds meant for the other
                // methods.
                return FirebaseSessionsRegistrar.b(container);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Each error kind logs a fixed message under the tag WelraVio; the Throwable is cast but
        // not passed to Log.e, so its message and stack trace do not appear in the log, and a
        // non-Throwable argument would fail the cast with ClassCastException.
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
            // Catches every kind not listed above, so an unknown kind logs the clearExpiredTags
            // message.
            default:
                Throwable clearError = (Throwable) obj;
                Log.e("WelraVio", ">> clearExpiredTags error");
                break;
        }
    }

    @Override // app.welravio.tasks.TaskStep
    public void runStep(DataStoreValue certificate, DatePickerListener listener, boolean isUpload) {
        // Kinds 0 to 3 match the four step constants declared on TaskStep.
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
            // Kind 3 and any other kind not matched above stop the store.
            default:
                certificate.stop();
                break;
        }
    }

    @Override // io.reactivex.functions.Action
    public void run() {
        // Ignores kind, so every instance used as an Action logs this same success line at debug
        // level.
        Log.d("WelraVio", ">> checkTagValidity checkFinal success");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // declared RuntimeException return type only lets callers write throw sneakyThrow(...) so
        // the compiler treats the branch as ending, since the method never returns.
        throw (T) thrown;
    }
}
