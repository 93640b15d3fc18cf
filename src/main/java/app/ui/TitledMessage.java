package app.ui;

public final class TitledMessage extends TitledEntry {
  public TitledMessage(String str, String str2) {
    // Each argument goes to n4.j_2.f with its name before TitledEntry receives it.
    n4.j_2.f(str, "title");
    n4.j_2.f(str2, "said");
    super(str, str2);
  }
}
