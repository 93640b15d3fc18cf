package app.ui;

public final class TitledMessage extends TitledEntry {
  public TitledMessage(String str, String str2) {
    // TitledEntry receives the arguments first; each is then checked by name with n4.j_2.f.
    super(str, str2);
    n4.j_2.f(str, "title");
    n4.j_2.f(str2, "said");
  }
}
