package app.work;

/** Stands in for Firebase's queued work item (an AAR) under an invented name; the code only names the type. */
public class WorkItem {
}
