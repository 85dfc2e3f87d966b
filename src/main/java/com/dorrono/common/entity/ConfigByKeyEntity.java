/*
 * Holds a set of configuration values with one getter and setter per field; the snake_case field
 * names carry over into the accessor names.
 */
package com.dorrono.common.entity;

public class ConfigByKeyEntity {
    /**
     * The two pk values are numbers, while the remaining settings, including ones that read like
     * yes or no switches, are stored as Strings and left for callers to interpret.
     */
    private long pk_effective_value;
    private long pk_match_duration;
    private String integral_ranking_rule;
    private String wait_pass_content;
    private String achor_hide_button;
    private String prime_achor_can_call;//是否vip主播可拨打
    private String group_msg_can_send;


    /**
     * Accessors pass values straight through without checks or defaults, so an unset String reads
     * as null and an unset long as 0.
     */
    public long getPk_effective_value() {
        return pk_effective_value;
    }

    public void setPk_effective_value(long pk_effective_value) {
        this.pk_effective_value = pk_effective_value;
    }

    public long getPk_match_duration() {
        return pk_match_duration;
    }

    public void setPk_match_duration(long pk_match_duration) {
        this.pk_match_duration = pk_match_duration;
    }

    public String getIntegral_ranking_rule() {
        return integral_ranking_rule;
    }

    public void setIntegral_ranking_rule(String integral_ranking_rule) {
        this.integral_ranking_rule = integral_ranking_rule;
    }

    public String getWait_pass_content() {
        return wait_pass_content;
    }

    public void setWait_pass_content(String wait_pass_content) {
        this.wait_pass_content = wait_pass_content;
    }

    public String getAchor_hide_button() {
        return achor_hide_button;
    }

    public void setAchor_hide_button(String achor_hide_button) {
        this.achor_hide_button = achor_hide_button;
    }

    public String getPrime_achor_can_call() {
        return prime_achor_can_call;
    }

    public void setPrime_achor_can_call(String prime_achor_can_call) {
        this.prime_achor_can_call = prime_achor_can_call;
    }

    public String getGroup_msg_can_send() {
        return group_msg_can_send;
    }

    public void setGroup_msg_can_send(String group_msg_can_send) {
        this.group_msg_can_send = group_msg_can_send;
    }
}
