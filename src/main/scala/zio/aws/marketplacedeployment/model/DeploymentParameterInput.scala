/*
 * Converts a deployment parameter between the SDK's Java class and a Scala case class. wrap puts a
 * ReadOnly Wrapper over an SDK object, asEditable copies any ReadOnly view into the case class,
 * and buildAwsValue goes back to the SDK through its builder; both fields are required, so nothing
 * here handles Optional.
 */
package zio.aws.marketplacedeployment.model

object DeploymentParameterInput {

  trait ReadOnly {
    /**
     * Copying the two getters into the case class turns a Wrapper into a plain value that compares
     * by its fields.
     */
    def asEditable: DeploymentParameterInput =
      DeploymentParameterInput(name = name, secretString = secretString)
    def name: primitives.DeploymentParameterName
    def secretString: primitives.SecretString
  }

  /**
   * Reads each SDK getter once, at construction, and keeps the result in a val, so later changes
   * to what impl returns are not seen.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.marketplacedeployment.model.DeploymentParameterInput
  ) extends DeploymentParameterInput.ReadOnly {

    override val name: primitives.DeploymentParameterName =
      primitives.DeploymentParameterName.wrap(impl.name())

    override val secretString: primitives.SecretString =
      primitives.SecretString.wrap(impl.secretString())
  }

  def wrap(
    impl: software.amazon.awssdk.services.marketplacedeployment.model.DeploymentParameterInput
  ): DeploymentParameterInput.ReadOnly = new Wrapper(impl)
}

final case class DeploymentParameterInput(
  name: primitives.DeploymentParameterName,
  secretString: primitives.SecretString
) {
  /**
   * unwrap hands the builder plain Strings, the types its setters take.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.marketplacedeployment.model.DeploymentParameterInput =
    software.amazon.awssdk.services.marketplacedeployment.model.DeploymentParameterInput
      .builder()
      .name(primitives.DeploymentParameterName.unwrap(name))
      .secretString(primitives.SecretString.unwrap(secretString))
      .build()
}
