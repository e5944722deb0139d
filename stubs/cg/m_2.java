// Stand-in (unreached): gRPC's MethodDescriptor under an obfuscated name.
package cg;

public class m_2 {
    public m_2(String fullMethodName, jd.b_2 requestMarshaller, jd.b_2 responseMarshaller) {
    }

    public static String a(String serviceName, String methodName) {
        return serviceName + "/" + methodName;
    }
}
