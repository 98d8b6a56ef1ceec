/*
 * Plain role data; XYSdk's role reports read uid, serverId, roleId, roleName and level from it.
 */
package com.xy.mid_common.config;

public class RoleInfo {
    public String uid;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public String level;
    public String createRoleTime;
    public String powerNum;
    public String gameVipLevel;
    public String gameMoney;
    public int roleSum;
    public String ext1;
}
