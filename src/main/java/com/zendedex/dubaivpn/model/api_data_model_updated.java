/*
 * Describes one server as eight String fields with plain getters and setters. SessionManager
 * stores an instance as JSON with Gson and parses it back, so the JSON keys are these field names
 * exactly as written, such as "HostName" and "IP".
 */
package com.zendedex.dubaivpn.model;

public final class api_data_model_updated {
    /**
     * All fields start null, and a field missing from the parsed JSON stays null.
     */
    private String IP;
    private String ServerStatus;
    private String Type;
    private String City;
    private String user;
    private String password;
    private String time;
    /**
     * SessionManager.bestserverVray returns a stored entry only when this field is non-null.
     */
    private String HostName;

    public final String getIP() {
        return this.IP;
    }

    public final void setIP(String ip) {
        this.IP = ip;
    }

    public final String getServerStatus() {
        return this.ServerStatus;
    }

    public final void setServerStatus(String serverStatus) {
        this.ServerStatus = serverStatus;
    }

    public final String getType() {
        return this.Type;
    }

    public final void setType(String type) {
        this.Type = type;
    }

    public final String getCity() {
        return this.City;
    }

    public final void setCity(String city) {
        this.City = city;
    }

    public final String getUser() {
        return this.user;
    }

    public final void setUser(String user) {
        this.user = user;
    }

    public final String getPassword() {
        return this.password;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final String getHostName() {
        return this.HostName;
    }

    public final void setHostName(String hostName) {
        this.HostName = hostName;
    }
}
