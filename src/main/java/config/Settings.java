/*
 * A plain mutable holder: the text fields start empty, enabled starts FALSE and value starts null
 * until assigned.
 */
package config;

public class Settings {
    public String companyName = "";
    public String email = "";
    public String website = "";
    public String phone = "";
    public String appDescription = "";
    public Boolean enabled = Boolean.FALSE;
    public Object value;
}
