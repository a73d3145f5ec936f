/*
 * Converts a PutDeploymentParameterRequest between the AWS SDK Java model and an immutable Scala
 * case class. The companion's Wrapper reads an SDK object, wraps each field in its primitives type
 * and turns null optional fields into Optional.Absent, then exposes them through ReadOnly. The
 * case class goes the other way: buildAwsValue unwraps each field into the SDK builder and skips
 * absent ones. asReadOnly chains buildAwsValue into wrap, and ReadOnly.asEditable turns a view
 * back into the case class.
 */
package zio.aws.marketplacedeployment.model

import scala.jdk.CollectionConverters._
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
object PutDeploymentParameterRequest {

  /**
   * Created on first use; its BuilderOps import supplies the optionallyWith call that
   * buildAwsValue uses for optional fields.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.marketplacedeployment.model.PutDeploymentParameterRequest] =
    BuilderHelper.apply

  /**
   * The get methods lift fields into ZIO: required fields always succeed, while optional ones go
   * through AwsError.unwrapOptionField.
   */
  trait ReadOnly {
    /**
     * deploymentParameter needs its own asEditable because the case class holds a
     * DeploymentParameterInput, not its ReadOnly view; the other fields are copied as they are.
     */
    def asEditable: PutDeploymentParameterRequest =
      PutDeploymentParameterRequest(
        agreementId = agreementId,
        catalog = catalog,
        clientToken = clientToken,
        deploymentParameter = deploymentParameter.asEditable,
        expirationDate = expirationDate,
        productId = productId,
        tags = tags
      )
    def agreementId: primitives.ResourceId
    def catalog: primitives.Catalog
    def clientToken: Optional[primitives.ClientToken]
    def deploymentParameter: DeploymentParameterInput.ReadOnly
    def expirationDate: Optional[primitives.SyntheticTimestamp_date_time]
    def productId: primitives.ResourceId
    def tags: Optional[Map[primitives.TagKey, primitives.TagValue]]

    def getAgreementId: zio.ZIO[Any, Nothing, primitives.ResourceId] =
      zio.ZIO.succeed(agreementId)
    def getCatalog: zio.ZIO[Any, Nothing, primitives.Catalog] =
      zio.ZIO.succeed(catalog)
    /**
     * When clientToken is Absent, the effect fails with an AwsError naming the "clientToken" field
     * rather than yielding a value.
     */
    def getClientToken: zio.ZIO[Any, AwsError, primitives.ClientToken] =
      AwsError.unwrapOptionField("clientToken", clientToken)
    def getDeploymentParameter
      : zio.ZIO[Any, Nothing, DeploymentParameterInput.ReadOnly] =
      zio.ZIO.succeed(deploymentParameter)
    def getExpirationDate
      : zio.ZIO[Any, AwsError, primitives.SyntheticTimestamp_date_time] =
      AwsError.unwrapOptionField("expirationDate", expirationDate)
    def getProductId: zio.ZIO[Any, Nothing, primitives.ResourceId] =
      zio.ZIO.succeed(productId)
    def getTags
      : zio.ZIO[Any, AwsError, Map[primitives.TagKey, primitives.TagValue]] =
      AwsError.unwrapOptionField("tags", tags)
  }

  /**
   * Every field is a val, so each SDK getter is read and wrapped once, when the Wrapper is built.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.marketplacedeployment.model.PutDeploymentParameterRequest
  ) extends PutDeploymentParameterRequest.ReadOnly {

    override val agreementId: primitives.ResourceId =
      primitives.ResourceId.wrap(impl.agreementId())

    override val catalog: primitives.Catalog =
      primitives.Catalog.wrap(impl.catalog())

    /**
     * optionalFromNullable maps a null from the SDK to Absent; required fields such as agreementId
     * are wrapped directly with no null check.
     */
    override val clientToken: Optional[primitives.ClientToken] =
      optionalFromNullable(impl.clientToken())
        .map(value => primitives.ClientToken.wrap(value))

    override val deploymentParameter: DeploymentParameterInput.ReadOnly =
      DeploymentParameterInput.wrap(impl.deploymentParameter())

    override val expirationDate
      : Optional[primitives.SyntheticTimestamp_date_time] =
      optionalFromNullable(impl.expirationDate()).map(value =>
        primitives.SyntheticTimestamp_date_time.wrap(value)
      )

    override val productId: primitives.ResourceId =
      primitives.ResourceId.wrap(impl.productId())

    /**
     * The Java map is viewed through asScala, each key and value is wrapped, and the result is
     * copied into an immutable Scala Map with toMap.
     */
    override val tags: Optional[Map[primitives.TagKey, primitives.TagValue]] =
      optionalFromNullable(impl.tags()).map(value =>
        value.asScala
          .map({ case (key, value) =>
            primitives.TagKey.wrap(key) -> primitives.TagValue.wrap(value)
          })
          .toMap
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.marketplacedeployment.model.PutDeploymentParameterRequest
  ): PutDeploymentParameterRequest.ReadOnly = new Wrapper(impl)
}

/**
 * Required fields have no default, while the optional ones default to Optional.Absent, so callers
 * may leave them out.
 */
final case class PutDeploymentParameterRequest(
  agreementId: primitives.ResourceId,
  catalog: primitives.Catalog,
  clientToken: Optional[primitives.ClientToken] = Optional.Absent,
  deploymentParameter: DeploymentParameterInput,
  expirationDate: Optional[primitives.SyntheticTimestamp_date_time] =
    Optional.Absent,
  productId: primitives.ResourceId,
  tags: Optional[Map[primitives.TagKey, primitives.TagValue]] =
    Optional.Absent
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.marketplacedeployment.model.PutDeploymentParameterRequest = {
    import PutDeploymentParameterRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.marketplacedeployment.model.PutDeploymentParameterRequest
      .builder()
      .agreementId(primitives.ResourceId.unwrap(agreementId))
      .catalog(primitives.Catalog.unwrap(catalog))
      .optionallyWith(
        clientToken.map(value => primitives.ClientToken.unwrap(value))
      )(_.clientToken)
      .deploymentParameter(deploymentParameter.buildAwsValue())
      .optionallyWith(
        expirationDate
          .map(value => primitives.SyntheticTimestamp_date_time.unwrap(value))
      )(_.expirationDate)
      .productId(primitives.ResourceId.unwrap(productId))
      .optionallyWith(
        tags.map(value =>
          value
            .map({ case (key, value) =>
              primitives.TagKey.unwrap(key) -> primitives.TagValue.unwrap(value)
            })
            .asJava
        )
      )(_.tags)
      .build()
  }

  /**
   * The result reflects what the built SDK object holds; for example, a request built without tags
   * reads back with tags as Absent.
   */
  def asReadOnly: PutDeploymentParameterRequest.ReadOnly =
    PutDeploymentParameterRequest.wrap(buildAwsValue())
}
