package app.ui

/** A step of the onboarding, as DispatchLambda (kind 10) hands it to OnboardingUi.StepPage; nothing creates it. */
class OnboardingStep
