/*
 * Holds a server entry with the same eight String fields as the other server models, plus
 * citiesList, a list of Cities_Server entries for that server.
 */
package com.zendedex.dubaivpn.model;

import java.util.ArrayList;

public class Parent_Server_Adapter {

    private String IP;

    private String ServerStatus;

    private String Type;
    private String City;
    private String user;
    private String password;
    private String time;
    private String HostName;



    /**
     * Public and created empty, so it is never null unless reassigned; callers add to it directly
     * rather than through an accessor.
     */
    public ArrayList<Cities_Server> citiesList = new ArrayList<>();

    public String getHostName() {
        return HostName;
    }
    public void setHostName(String hostName) {
        this.HostName = hostName;
    }

    /**
     * The accessors for user, password and time use lowercase names such as getuser, unlike the
     * capitalized getters on the other fields.
     */
    public String getuser() {
        return user;
    }
    public void setuser(String user) {
        this.user = user;
    }

    public String getpassword() {
        return password;
    }
    public void setpassword(String password) {
        this.password = password;
    }

    public String gettime() {
        return time;
    }
    public void settime(String time) {
        this.time = time;
    }

    public String getIP() {
        return IP;
    }
    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getCity() {
        return City;
    }
    public void setCity(String City) {
        this.City = City;
    }

    public String getServerStatus() {
        return ServerStatus;
    }
    public void setServerStatus(String ServerStatus) {
        this.ServerStatus = ServerStatus;
    }

    public String getType() {
        return Type;
    }
    public void setType(String Type) {
        this.Type = Type;
    }

}
