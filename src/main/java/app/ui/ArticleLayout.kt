package app.ui

/** How an article is laid out, as ComposeWrapperSwitch hands it to ChatRows.renderArticle. */
class ArticleLayout
