/*
 * Holds one city-level server entry as eight String fields, each with a getter and setter. Nothing
 * is validated or defaulted, so every field is null until it is set.
 */
package com.zendedex.dubaivpn.model;

/**
 * Parent_Server_Adapter keeps these in its citiesList, so one parent entry can carry several city
 * servers.
 */
public final class Cities_Server {
    /**
     * Field names are kept as written, including the capitalized ones, and each accessor reads or
     * writes its field directly.
     */
    private String City;
    private String HostName;
    private String IP;
    private String ServerStatus;
    private String Type;
    private String password;
    private String time;
    private String user;

    public final String getCity() {
        return this.City;
    }

    public final void setCity(String city) {
        this.City = city;
    }

    public final String getHostName() {
        return this.HostName;
    }

    public final void setHostName(String hostName) {
        this.HostName = hostName;
    }

    public final String getIP() {
        return this.IP;
    }

    public final void setIP(String ip) {
        this.IP = ip;
    }

    public final String getType() {
        return this.Type;
    }

    public final void setType(String type) {
        this.Type = type;
    }

    public final String getServerStatus() {
        return this.ServerStatus;
    }

    public final void setServerStatus(String serverStatus) {
        this.ServerStatus = serverStatus;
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

    public final String getUser() {
        return this.user;
    }

    public final void setUser(String user) {
        this.user = user;
    }
}
