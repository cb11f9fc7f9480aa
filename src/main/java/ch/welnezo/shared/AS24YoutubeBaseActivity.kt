package ch.welnezo.shared

/** BaseActivity of screens that embed YouTube player views; its view model is injected. */
abstract class AS24YoutubeBaseActivity<VM : BaseViewModel> : BaseActivity<VM>()
