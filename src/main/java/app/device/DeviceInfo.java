/*
 * Holds one device's details in public mutable fields. `deviceId` is what the remove request sends
 * to the server.
 */
package app.device;

/**
 * One logged-in device of the user, as listed by the device-list reply.
 */
public final class DeviceInfo {
    public String deviceName;
    public String deviceId;
    public String androidVersion;
    public String lastLogin;
}
