package V3;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class z_2 extends GeneratedMessageLite {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final z_2 DEFAULT_INSTANCE = new z_2();
    private int keySize_;
    private int version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(z_2.class, DEFAULT_INSTANCE);
    }

    public static y_2 newBuilder() {
        return (y_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static z_2 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (z_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final int getKeySize() {
        return keySize_;
    }

    public static void setKeySize(z_2 keyFormat, int value) {
        keyFormat.keySize_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {

        switch (methodToInvoke.ordinal())  {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                Object[] args = {"keySize_", "version_"};
                z_2 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u000b\u0003\u000b", args);
            }
            case 3: return new z_2();
            case 4: return new y_2(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (z_2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: throw new UnsupportedOperationException();
        }
    }
}
