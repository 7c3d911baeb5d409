/*
 * Mutable holder of two int fields and a name, assigned directly after the empty constructor.
 */
package wechat.caller;

public class CallerContact {
    public int avatarRes;
    public int bigAvatarRes;

    public String name;

    public CallerContact() {

    }
}
