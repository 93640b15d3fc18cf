package app.session;

/** Stands in for a Play services sign-in host (an AAR) under an invented name; the code only names the type. */
public class Host {
}
