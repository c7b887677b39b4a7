package app.navigation

/**
 * Builds a [NavOptions] with the [NavOptionsBuilder] DSL.
 */
fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions =
    NavOptionsBuilder().apply(optionsBuilder).build()
