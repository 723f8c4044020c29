package V3;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.v_2;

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
        return (y_2) DEFAULT_INSTANCE.j();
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
    public final Object k(int methodToInvoke) {

        switch (w.e_2.c(methodToInvoke))  {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                Object[] args = {"keySize_", "version_"};
                z_2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", args);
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
                            parser = new v_2();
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
