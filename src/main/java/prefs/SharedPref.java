package prefs;

public class SharedPref {
}
