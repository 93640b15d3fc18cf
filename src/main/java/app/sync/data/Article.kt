package app.sync.data

/** An article a letter carries, as ComposeWrapperSwitch hands it to ChatRows.renderArticle. */
class Article
