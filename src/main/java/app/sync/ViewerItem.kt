package app.sync

/** An item of the image viewer, as DispatchLambda (its default kind) hands it to ImageViewer.ViewerControls. */
class ViewerItem
