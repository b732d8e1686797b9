/*
 * Row data for the profile list; the constructor keeps only name, age and imageUrl and drops its
 * other four arguments.
 */
package ads.list;

public class UserItem {

    public String name;
    public int age;
    public String imageUrl;

    public UserItem(String matchId, String name, int age, String imageUrl, String bio, String hobby, int unseenCount) {
        this.name = name;
        this.age = age;
        this.imageUrl = imageUrl;
    }
}
